/*
 * Declares the activity-scoped graph that fills a MainActivity from MainModule bindings and the
 * application component.
 */
package ir.drasarex.carboy.ui.pages.main.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;
import ir.drasarex.carboy.ui.pages.main.MainActivity;

@ActivityScope
@Component(modules = {MainModule.class},
        dependencies = {ApplicationComponent.class}
)
public interface MainComponent {
    void inject(MainActivity activity);
}
