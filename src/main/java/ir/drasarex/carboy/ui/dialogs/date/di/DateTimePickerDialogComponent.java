/*
 * Declares the dialog's activity-scoped graph: it depends on ApplicationComponent and uses
 * DateTimePickerDialogModule, exposing the presenter and an inject entry point for the dialog.
 */
package ir.drasarex.carboy.ui.dialogs.date.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;
import ir.drasarex.carboy.ui.dialogs.date.DateTimePickerDialog;
import ir.drasarex.carboy.ui.dialogs.date.DateTimePickerDialogPresenterImpl;

@ActivityScope
@Component(modules = {DateTimePickerDialogModule.class}, dependencies = {ApplicationComponent.class})
public interface DateTimePickerDialogComponent {
	// Returns the presenter built by the generated implementation; callers should not expect the
	// same instance on each call.
	DateTimePickerDialogPresenterImpl provideDateTimePickerDialogPresenter();

	void inject(DateTimePickerDialog dateTimePickerDialog);
}
