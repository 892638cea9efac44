/*
 * Declares the my-locations component, built from MyLocationsModule plus what ApplicationComponent
 * exports. It is ActivityScope, so its scoped bindings live as long as the component instance. It
 * exposes the presenter and an injector for the activity.
 */
package ir.drasarex.carboy.ui.pages.main.profile.locations.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;
import ir.drasarex.carboy.ui.pages.main.profile.locations.MyLocationsActivity;
import ir.drasarex.carboy.ui.pages.main.profile.locations.MyLocationsPresenterImpl;

@Component(
    modules = {
        MyLocationsModule.class
    },
    dependencies = ApplicationComponent.class)
@ActivityScope
public interface MyLocationsComponent {

  MyLocationsPresenterImpl provideMyLocationsPresenter();

  void inject(MyLocationsActivity myLocationActivity);
}
