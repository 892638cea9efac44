/*
 * Dagger component for the login screen, scoped per activity, built on the application component
 * plus LoginModule.
 */
package ir.drasarex.carboy.ui.pages.login.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;
import ir.drasarex.carboy.ui.pages.login.LoginActivity;
import ir.drasarex.carboy.ui.pages.login.LoginPresenterImpl;

@ActivityScope
@Component(dependencies = {ApplicationComponent.class},
        modules = {LoginModule.class})
public interface LoginComponent {
    // Exposes the presenter so it can be obtained without injecting an activity.
    LoginPresenterImpl provideLoginPresenter();

    void inject(LoginActivity loginActivity);
}
