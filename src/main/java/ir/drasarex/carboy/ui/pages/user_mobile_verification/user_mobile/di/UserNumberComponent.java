/*
 * Declares the user-number screen's fragment-scoped component. It takes Context and ServerApi from
 * ApplicationComponent and the two disposables from UserNumberModule, and it exposes the presenter
 * and fragment injection.
 */
package ir.drasarex.carboy.ui.pages.user_mobile_verification.user_mobile.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.FragmentScope;
import ir.drasarex.carboy.ui.pages.user_mobile_verification.user_mobile.UserNumberFragment;
import ir.drasarex.carboy.ui.pages.user_mobile_verification.user_mobile.UserNumberPresenterImpl;

@FragmentScope
@Component(dependencies = ApplicationComponent.class,
modules = {UserNumberModule.class})
public interface UserNumberComponent {
    UserNumberPresenterImpl provideUserNumberPresenter();
    void inject(UserNumberFragment verificationCodeFragment);
}
