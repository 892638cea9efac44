/*
 * Activity-scoped Dagger component built from StartupModule that takes its Context from
 * ApplicationComponent; it exposes the startup presenter and injects StartupActivity.
 */
package ir.drasarex.carboy.ui.pages.startup.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;
import ir.drasarex.carboy.ui.pages.startup.StartupActivity;
import ir.drasarex.carboy.ui.pages.startup.StartupPresenterImpl;

@ActivityScope
@Component(modules = StartupModule.class,dependencies = ApplicationComponent.class)
public interface StartupComponent {
    StartupPresenterImpl provideStartupPresenter();

    void inject(StartupActivity startupActivity);
}
