/*
 * Assigns the fragment's only injected field, the view-side disposable, from the provider given at
 * creation. injectMembers and injectDisposable both make that assignment, but only injectMembers
 * first rejects a null fragment.
 */
package ir.drasarex.carboy.ui.pages.user_mobile_verification.verification;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class VerificationCodeFragment_MembersInjector
    implements MembersInjector<VerificationCodeFragment> {
  private final Provider<CompositeDisposable> disposableProvider;

  public VerificationCodeFragment_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<VerificationCodeFragment> create(
      Provider<CompositeDisposable> disposableProvider) {
    return new VerificationCodeFragment_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(VerificationCodeFragment instance) {
    // Fails with a clear message instead of a bare NullPointerException on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every call; whether the result is the same instance depends on that
    // provider.
    instance.disposable = disposableProvider.get();
  }

  public static void injectDisposable(
      VerificationCodeFragment instance, Provider<CompositeDisposable> disposableProvider) {
    // No null check here, so a null fragment fails on the assignment.
    instance.disposable = disposableProvider.get();
  }
}
