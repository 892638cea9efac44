/*
 * Activity-scoped graph for the splash screen: shared objects come from ApplicationComponent, and
 * its own disposables come from SplashScreenModule.
 */
package ir.drasarex.carboy.ui.pages.splash.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;
import ir.drasarex.carboy.ui.pages.splash.SplashScreenActivity;
import ir.drasarex.carboy.ui.pages.splash.SplashScreenPresenterImpl;

@ActivityScope
@Component(
        dependencies = ApplicationComponent.class
        , modules = {SplashScreenModule.class}
)

public interface SplashScreenComponent {

    SplashScreenPresenterImpl provideSplashPresenter();

    // Fills the activity's injectable fields; it must run before those fields are read.
    void inject(SplashScreenActivity target);
}
