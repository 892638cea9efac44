/*
 * Declares an activity-scoped component that depends on ApplicationComponent, takes its bindings
 * from UserMobileVerificationModule and injects UserMobileVerificationActivity.
 */
package ir.drasarex.carboy.ui.pages.user_mobile_verification.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;
import ir.drasarex.carboy.ui.pages.user_mobile_verification.UserMobileVerificationActivity;

@ActivityScope
@Component(
    dependencies = ApplicationComponent.class,
    modules = UserMobileVerificationModule.class
)
public interface UserMobileVerificationComponent {
    void inject(UserMobileVerificationActivity activity);
}
