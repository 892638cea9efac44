/*
 * Declares the cars screen's Dagger component. It uses MyCarsModule, draws Context and ServerApi
 * from ApplicationComponent, hands out the presenter and injects MyCarsActivity; its ActivityScope
 * makes the module's scoped objects live once per component instance.
 */
package ir.drasarex.carboy.ui.pages.main.profile.cars.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;
import ir.drasarex.carboy.ui.pages.main.profile.cars.MyCarsActivity;
import ir.drasarex.carboy.ui.pages.main.profile.cars.MyCarsPresenterImpl;

@ActivityScope
@Component(modules = {MyCarsModule.class}, dependencies = {ApplicationComponent.class})
public interface MyCarsComponent {

    MyCarsPresenterImpl provideMyCarsPresenter();

    void inject(MyCarsActivity activity);
}
