/*
 * Declares the new-car dialog's activity-scoped graph, built from NewCarModule plus
 * ApplicationComponent, exposing a presenter method and field injection for NewCarDialog.
 */
package ir.drasarex.carboy.ui.dialogs.car.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;
import ir.drasarex.carboy.ui.dialogs.car.NewCarDialog;
import ir.drasarex.carboy.ui.dialogs.car.NewCarPresenterImp;

@ActivityScope
@Component(modules = NewCarModule.class, dependencies = ApplicationComponent.class)
public interface NewCarComponent {
    NewCarPresenterImp provideNewCarPresenter();

    void inject(NewCarDialog activity);
}
