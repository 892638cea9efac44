/*
 * Declares the map dialog's component: it draws on MapDialogModule and on the
 * ApplicationComponent, is activity-scoped, and exposes the presenter plus an inject method for
 * MapDialog.
 */
package ir.drasarex.carboy.ui.dialogs.map.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;
import ir.drasarex.carboy.ui.dialogs.map.MapDialog;
import ir.drasarex.carboy.ui.dialogs.map.MapDialogPresenterImp;

@Component(
    modules = MapDialogModule.class,
    dependencies = ApplicationComponent.class)
@ActivityScope
public interface MapDialogComponent {
  MapDialogPresenterImp provideMapDialogPresenter();

  void inject(MapDialog mainActivity);
}
