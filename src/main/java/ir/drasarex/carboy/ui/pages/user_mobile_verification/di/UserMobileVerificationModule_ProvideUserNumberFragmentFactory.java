/*
 * Produces the number-entry fragment from the module's provideUserNumberFragment and rejects a
 * null result.
 */
package ir.drasarex.carboy.ui.pages.user_mobile_verification.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.ui.pages.user_mobile_verification.user_mobile.UserNumberFragment;

public final class UserMobileVerificationModule_ProvideUserNumberFragmentFactory
    implements Factory<UserNumberFragment> {
  private final UserMobileVerificationModule module;

  public UserMobileVerificationModule_ProvideUserNumberFragmentFactory(
      UserMobileVerificationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UserNumberFragment get() {
    // A null from the module becomes a NullPointerException with this message; each get builds a
    // new fragment, and reuse comes only from the component's DoubleCheck wrapper.
    return Preconditions.checkNotNull(
        module.provideUserNumberFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserNumberFragment> create(UserMobileVerificationModule module) {
    return new UserMobileVerificationModule_ProvideUserNumberFragmentFactory(module);
  }

  /** Proxies {@link UserMobileVerificationModule#provideUserNumberFragment()}. */
  public static UserNumberFragment proxyProvideUserNumberFragment(
      UserMobileVerificationModule instance) {
    // Skips the null check that get applies.
    return instance.provideUserNumberFragment();
  }
}
