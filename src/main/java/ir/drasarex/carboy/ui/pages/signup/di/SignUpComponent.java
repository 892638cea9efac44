/*
 * Declares the activity-scoped sign-up component: it uses SignUpModule, depends on
 * ApplicationComponent for context and server API, and offers SignUpActivity injection plus a
 * presenter accessor.
 */
package ir.drasarex.carboy.ui.pages.signup.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;
import ir.drasarex.carboy.ui.pages.signup.SignUpActivity;
import ir.drasarex.carboy.ui.pages.signup.SignUpPresenterImpl;

@Component(modules = SignUpModule.class,
           dependencies = ApplicationComponent.class)
@ActivityScope
public interface SignUpComponent {
    void inject(SignUpActivity activity);

    SignUpPresenterImpl provideSignUpPresenter();
}
