/*
 * Fills the activity's only injected field, the CompositeDisposable, from a provider.
 * injectMembers rejects a null activity with an exception, while the static injectDisposable sets
 * the field without that check. Each call takes a fresh value from the provider's get.
 */
package ir.drasarex.carboy.ui.pages.signup;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<CompositeDisposable> disposableProvider;

  public SignUpActivity_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
    // The assert runs only when assertions are enabled, so a null provider can otherwise pass
    // through.
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<SignUpActivity> create(
      Provider<CompositeDisposable> disposableProvider) {
    return new SignUpActivity_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether repeated injections share one disposable depends on the scope of the provider passed
    // in.
    instance.disposable = disposableProvider.get();
  }

  public static void injectDisposable(
      SignUpActivity instance, Provider<CompositeDisposable> disposableProvider) {
    instance.disposable = disposableProvider.get();
  }
}
