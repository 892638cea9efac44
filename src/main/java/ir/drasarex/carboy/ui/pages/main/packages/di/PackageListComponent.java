/*
 * Declares a Dagger component under FragmentScope that takes ApplicationComponent as a dependency
 * and PackageListModule for its bindings; it hands out the presenter and fills
 * PackageListFragment.
 */
package ir.drasarex.carboy.ui.pages.main.packages.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.FragmentScope;
import ir.drasarex.carboy.ui.pages.main.packages.PackageListFragment;
import ir.drasarex.carboy.ui.pages.main.packages.PackageListPresenterImpl;

@FragmentScope
@Component(dependencies = {ApplicationComponent.class}, modules = {PackageListModule.class})
public interface PackageListComponent {
    PackageListPresenterImpl provideServiceListPresenter();

    void inject(PackageListFragment packageListFragment);
}
