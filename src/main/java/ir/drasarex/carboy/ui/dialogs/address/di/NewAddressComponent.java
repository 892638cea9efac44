/*
 * Declares the activity-scoped component for the new-address dialog. It depends on
 * ApplicationComponent for shared objects, takes CompositeDisposables from NewAddressModule,
 * injects the dialog and supplies its presenter.
 */
package ir.drasarex.carboy.ui.dialogs.address.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;
import ir.drasarex.carboy.ui.dialogs.address.NewAddressDialog;
import ir.drasarex.carboy.ui.dialogs.address.NewAddressDialogPresenterImp;

@ActivityScope
@Component(
        dependencies = ApplicationComponent.class,
        modules = NewAddressModule.class
)
public interface NewAddressComponent {
    void inject(NewAddressDialog newAddressActivity);
    NewAddressDialogPresenterImp provideNewAddressDialogPresenter();
}
