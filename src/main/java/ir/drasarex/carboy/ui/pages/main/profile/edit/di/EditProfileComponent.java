/*
 * Declares the edit-profile Dagger component: it takes its context and server API from
 * ApplicationComponent and its disposables from EditProfileModule, exposes the presenter and
 * injects EditProfileActivity.
 */
package ir.drasarex.carboy.ui.pages.main.profile.edit.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;
import ir.drasarex.carboy.ui.pages.main.profile.edit.EditProfileActivity;
import ir.drasarex.carboy.ui.pages.main.profile.edit.EditProfilePresenterImpl;

@Component(dependencies = ApplicationComponent.class, modules = EditProfileModule.class)
@ActivityScope
public interface EditProfileComponent {

    EditProfilePresenterImpl provideEditProfilePresenter();

    void inject(EditProfileActivity editProfileActivity);

}
