/*
 * Produces the navigation stack by calling the module's provideFragmentStack and rejects a null
 * result.
 */
package ir.drasarex.carboy.ui.pages.user_mobile_verification.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.base.BaseFragment;

import java.util.Stack;

public final class UserMobileVerificationModule_ProvideFragmentStackFactory
    implements Factory<Stack<BaseFragment>> {
  private final UserMobileVerificationModule module;

  public UserMobileVerificationModule_ProvideFragmentStackFactory(
      UserMobileVerificationModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Calls the module on every get, so each call returns a new empty stack; only the component's
   * DoubleCheck wrapper makes it reused.
   */
  @Override
  public Stack<BaseFragment> get() {
    return Preconditions.checkNotNull(
        module.provideFragmentStack(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Stack<BaseFragment>> create(UserMobileVerificationModule module) {
    return new UserMobileVerificationModule_ProvideFragmentStackFactory(module);
  }

  /** Proxies {@link UserMobileVerificationModule#provideFragmentStack()}. */
  public static Stack<BaseFragment> proxyProvideFragmentStack(
      UserMobileVerificationModule instance) {
    // Calls the module directly, without the null check that get applies.
    return instance.provideFragmentStack();
  }
}
