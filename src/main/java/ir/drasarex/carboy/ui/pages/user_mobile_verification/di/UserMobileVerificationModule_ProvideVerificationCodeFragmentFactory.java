/*
 * Produces the verification-code fragment from the module's provideVerificationCodeFragment and
 * rejects a null result.
 */
package ir.drasarex.carboy.ui.pages.user_mobile_verification.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.ui.pages.user_mobile_verification.verification.VerificationCodeFragment;

public final class UserMobileVerificationModule_ProvideVerificationCodeFragmentFactory
    implements Factory<VerificationCodeFragment> {
  private final UserMobileVerificationModule module;

  public UserMobileVerificationModule_ProvideVerificationCodeFragmentFactory(
      UserMobileVerificationModule module) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public VerificationCodeFragment get() {
    // Each get asks the module again; within one component the DoubleCheck wrapper keeps the first
    // fragment, so every push and present in the activity uses that one instance.
    return Preconditions.checkNotNull(
        module.provideVerificationCodeFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerificationCodeFragment> create(UserMobileVerificationModule module) {
    return new UserMobileVerificationModule_ProvideVerificationCodeFragmentFactory(module);
  }

  /** Proxies {@link UserMobileVerificationModule#provideVerificationCodeFragment()}. */
  public static VerificationCodeFragment proxyProvideVerificationCodeFragment(
      UserMobileVerificationModule instance) {
    // Returns the module's value as it is, without the null check done in get.
    return instance.provideVerificationCodeFragment();
  }
}
