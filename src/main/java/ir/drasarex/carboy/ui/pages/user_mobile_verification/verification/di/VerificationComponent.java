/*
 * Declares a fragment-scoped graph built from ApplicationComponent and VerificationModule that
 * exposes the presenter and injects VerificationCodeFragment. An instance comes from the matching
 * Builder once the application component is set.
 */
package ir.drasarex.carboy.ui.pages.user_mobile_verification.verification.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.FragmentScope;
import ir.drasarex.carboy.ui.pages.user_mobile_verification.verification.VerificationCodeFragment;
import ir.drasarex.carboy.ui.pages.user_mobile_verification.verification.VerificationPresenterImpl;

@FragmentScope
@Component(dependencies = ApplicationComponent.class, modules = {VerificationModule.class})
public interface VerificationComponent {
    VerificationPresenterImpl provideVerificationPresenter();

    void inject(VerificationCodeFragment fragment);
}
