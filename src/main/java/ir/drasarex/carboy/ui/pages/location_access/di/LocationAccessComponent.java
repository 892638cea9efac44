/*
 * Declares the activity-scoped graph for the location-access screen, which is built from
 * ApplicationComponent plus LocationAccessModule. It hands out the presenter and fills the
 * activity's injected fields.
 */
package ir.drasarex.carboy.ui.pages.location_access.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;
import ir.drasarex.carboy.ui.pages.location_access.LocationAccessActivity;
import ir.drasarex.carboy.ui.pages.location_access.LocationAccessPresenterImpl;

@ActivityScope
@Component(
    modules = LocationAccessModule.class,
    dependencies = ApplicationComponent.class
)
public interface LocationAccessComponent {
  LocationAccessPresenterImpl provideLocationAccessPresenter();

  void inject(LocationAccessActivity act);
}
