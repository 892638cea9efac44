/*
 * Declares the fragment-scoped component for the profile page, which relies on
 * ApplicationComponent and ProfileModule to inject ProfileFragment and to build profile
 * presenters.
 */
package ir.drasarex.carboy.ui.pages.main.profile.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.FragmentScope;
import ir.drasarex.carboy.ui.pages.main.profile.ProfileFragment;
import ir.drasarex.carboy.ui.pages.main.profile.ProfilePresenterImpl;

@Component(dependencies = ApplicationComponent.class, modules = ProfileModule.class)
@FragmentScope
public interface ProfileComponent {

        void inject(ProfileFragment fragment);
        ProfilePresenterImpl provideProfilePresenter();

}
