/*
 * Declares the factor page's activity-scoped injector: it takes shared objects from
 * ApplicationComponent and disposables from FactorActivityModule, fills a FactorActivity's fields
 * and hands out its presenter.
 */
package ir.drasarex.carboy.ui.pages.factor.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;
import ir.drasarex.carboy.ui.pages.factor.FactorActivity;
import ir.drasarex.carboy.ui.pages.factor.FactorActivityPresenterImpl;

@ActivityScope
@Component(
    modules = FactorActivityModule.class,
    dependencies = ApplicationComponent.class

)
public interface FactorActivityComponent
{
    void inject(FactorActivity activity);


    FactorActivityPresenterImpl provideFactorPresenter();
}
