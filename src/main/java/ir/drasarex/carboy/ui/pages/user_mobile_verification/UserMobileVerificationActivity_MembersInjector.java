/*
 * Fills the three injected fields of UserMobileVerificationActivity from providers. injectMembers
 * takes one value from each provider in turn, while each static inject method sets a single field
 * from the provider it is given. Whether repeated calls share instances depends on those
 * providers; the component in this package wraps each one in a caching DoubleCheck provider, so
 * the activity gets the same stack and fragments every time.
 */
package ir.drasarex.carboy.ui.pages.user_mobile_verification;

import dagger.MembersInjector;

import ir.drasarex.carboy.base.BaseFragment;
import ir.drasarex.carboy.ui.pages.user_mobile_verification.user_mobile.UserNumberFragment;
import ir.drasarex.carboy.ui.pages.user_mobile_verification.verification.VerificationCodeFragment;

import java.util.Stack;

import javax.inject.Provider;

public final class UserMobileVerificationActivity_MembersInjector
    implements MembersInjector<UserMobileVerificationActivity> {
  private final Provider<Stack<BaseFragment>> fragmentStackProvider;

  private final Provider<UserNumberFragment> numberFragmentProvider;

  private final Provider<VerificationCodeFragment> verificationCodeFragmentProvider;

  public UserMobileVerificationActivity_MembersInjector(
      Provider<Stack<BaseFragment>> fragmentStackProvider,
      Provider<UserNumberFragment> numberFragmentProvider,
      Provider<VerificationCodeFragment> verificationCodeFragmentProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later at get.
    assert fragmentStackProvider != null;
    this.fragmentStackProvider = fragmentStackProvider;
    assert numberFragmentProvider != null;
    this.numberFragmentProvider = numberFragmentProvider;
    assert verificationCodeFragmentProvider != null;
    this.verificationCodeFragmentProvider = verificationCodeFragmentProvider;
  }

  public static MembersInjector<UserMobileVerificationActivity> create(
      Provider<Stack<BaseFragment>> fragmentStackProvider,
      Provider<UserNumberFragment> numberFragmentProvider,
      Provider<VerificationCodeFragment> verificationCodeFragmentProvider) {
    return new UserMobileVerificationActivity_MembersInjector(
        fragmentStackProvider, numberFragmentProvider, verificationCodeFragmentProvider);
  }

  @Override
  public void injectMembers(UserMobileVerificationActivity instance) {
    // Rejects a null activity before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fragmentStack = fragmentStackProvider.get();
    instance.numberFragment = numberFragmentProvider.get();
    instance.verificationCodeFragment = verificationCodeFragmentProvider.get();
  }

  /**
   * Sets only fragmentStack, calling get on the given provider each time it runs.
   */
  public static void injectFragmentStack(
      UserMobileVerificationActivity instance,
      Provider<Stack<BaseFragment>> fragmentStackProvider) {
    instance.fragmentStack = fragmentStackProvider.get();
  }

  public static void injectNumberFragment(
      UserMobileVerificationActivity instance,
      Provider<UserNumberFragment> numberFragmentProvider) {
    instance.numberFragment = numberFragmentProvider.get();
  }

  public static void injectVerificationCodeFragment(
      UserMobileVerificationActivity instance,
      Provider<VerificationCodeFragment> verificationCodeFragmentProvider) {
    instance.verificationCodeFragment = verificationCodeFragmentProvider.get();
  }
}
