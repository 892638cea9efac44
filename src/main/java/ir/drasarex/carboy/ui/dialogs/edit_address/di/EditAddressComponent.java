/*
 * Declares the edit-address graph: it depends on ApplicationComponent, uses EditAddressModule's
 * bindings under ActivityScope, and exposes a presenter getter and field injection for
 * EditAddressDialog.
 */
package ir.drasarex.carboy.ui.dialogs.edit_address.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;
import ir.drasarex.carboy.ui.dialogs.edit_address.EditAddressDialog;
import ir.drasarex.carboy.ui.dialogs.edit_address.EditAddressDialogPresenterImpl;

@ActivityScope
@Component(modules = EditAddressModule.class, dependencies = ApplicationComponent.class)
public interface EditAddressComponent {
    EditAddressDialogPresenterImpl provideEditAddressDialogPresenter();

    void inject(EditAddressDialog editAddressDialog);
}
