package ir.drasarex.carboy.ui.pages.login;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Sets LoginActivity's injected disposable from a provider. The field has no access modifier, so
 * this class must sit in the same package. injectMembers rejects a null activity and takes one
 * instance from the provider per call. The static injectDisposable does the same assignment
 * without the null check.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<CompositeDisposable> disposableProvider;

  public LoginActivity_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
    // Only checked when assertions are enabled; otherwise a null provider fails at the first
    // injection.
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<CompositeDisposable> disposableProvider) {
    return new LoginActivity_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether repeated injections share one disposable depends on the scoping of the provider
    // passed in.
    instance.disposable = disposableProvider.get();
  }

  public static void injectDisposable(
      LoginActivity instance, Provider<CompositeDisposable> disposableProvider) {
    instance.disposable = disposableProvider.get();
  }
}
