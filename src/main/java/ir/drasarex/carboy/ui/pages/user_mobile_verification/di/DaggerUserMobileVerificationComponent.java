/*
 * Builds the activity-scoped object graph for the mobile verification screen and injects it into
 * the activity. The builder collects the module and the application component, and build checks
 * that both are set. initialize wraps each module factory in DoubleCheck, so one component
 * instance creates its stack and two fragments once and hands the same objects to every inject
 * call. Each injectDependencies call builds a new component and so gets new objects.
 */
package ir.drasarex.carboy.ui.pages.user_mobile_verification.di;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.base.BaseFragment;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.ui.pages.user_mobile_verification.UserMobileVerificationActivity;
import ir.drasarex.carboy.ui.pages.user_mobile_verification.UserMobileVerificationActivity_MembersInjector;
import ir.drasarex.carboy.ui.pages.user_mobile_verification.user_mobile.UserNumberFragment;
import ir.drasarex.carboy.ui.pages.user_mobile_verification.verification.VerificationCodeFragment;

import java.util.Stack;

import javax.inject.Provider;

public final class DaggerUserMobileVerificationComponent implements UserMobileVerificationComponent {
  private MembersInjector<UserMobileVerificationActivity>
      userMobileVerificationActivityMembersInjector;

  private Provider<Stack<BaseFragment>> provideFragmentStackProvider;

  private Provider<UserNumberFragment> provideUserNumberFragmentProvider;

  private Provider<VerificationCodeFragment> provideVerificationCodeFragmentProvider;

  private DaggerUserMobileVerificationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck caches the first result; this gives the activity scope, so two inject calls on
    // one component receive the same stack.
    this.provideFragmentStackProvider =
        DoubleCheck.provider(
            UserMobileVerificationModule_ProvideFragmentStackFactory.create(
                builder.userMobileVerificationModule));

    this.provideUserNumberFragmentProvider =
        DoubleCheck.provider(
            UserMobileVerificationModule_ProvideUserNumberFragmentFactory.create(
                builder.userMobileVerificationModule));

    this.provideVerificationCodeFragmentProvider =
        DoubleCheck.provider(
            UserMobileVerificationModule_ProvideVerificationCodeFragmentFactory.create(
                builder.userMobileVerificationModule));

    // This is built last because it takes the three providers above; building it earlier would
    // pass it null providers.
    this.userMobileVerificationActivityMembersInjector =
        UserMobileVerificationActivity_MembersInjector.create(
            provideFragmentStackProvider,
            provideUserNumberFragmentProvider,
            provideVerificationCodeFragmentProvider);
  }

  @Override
  public void inject(UserMobileVerificationActivity activity) {
    // Passes the activity to the members injector, which sets fragmentStack, numberFragment and
    // verificationCodeFragment.
    userMobileVerificationActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private UserMobileVerificationModule userMobileVerificationModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the type if either the module or the application
     * component was never set.
     */
    public UserMobileVerificationComponent build() {
      if (userMobileVerificationModule == null) {
        throw new IllegalStateException(
            UserMobileVerificationModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserMobileVerificationComponent(this);
    }

    public Builder userMobileVerificationModule(
        UserMobileVerificationModule userMobileVerificationModule) {
      // checkNotNull throws NullPointerException here for a null module, rather than at build.
      this.userMobileVerificationModule = Preconditions.checkNotNull(userMobileVerificationModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
