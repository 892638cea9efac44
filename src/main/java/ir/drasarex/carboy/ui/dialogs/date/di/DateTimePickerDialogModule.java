/*
 * Supplies two separate CompositeDisposable bindings, one for the view and one for the presenter,
 * told apart by their qualifiers and both marked activity-scoped.
 */
package ir.drasarex.carboy.ui.dialogs.date.di;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;

@Module
public class DateTimePickerDialogModule {

	@Provides
	@ViewQualifier
	@ActivityScope
	CompositeDisposable provideViewCompositeDisposable() {
		// Each call returns a new, empty container; any sharing comes from how the component
		// caches the binding.
		return new CompositeDisposable();
	}

	@Provides
	@PresenterQualifier
	@ActivityScope
	CompositeDisposable providePresenterCompositeDisposable() {
		return new CompositeDisposable();
	}
}
