/*
 * Sets UserNumberFragment's disposable field from a CompositeDisposable provider, calling get()
 * once per injection. The injector itself holds only that provider.
 */
package ir.drasarex.carboy.ui.pages.user_mobile_verification.user_mobile;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UserNumberFragment_MembersInjector implements MembersInjector<UserNumberFragment> {
  private final Provider<CompositeDisposable> disposableProvider;

  public UserNumberFragment_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public void injectMembers(UserNumberFragment instance) {
    // injectMembers rejects a null fragment with an exception, while the static injectDisposable
    // does no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.disposable = disposableProvider.get();
  }

  public static MembersInjector<UserNumberFragment> create(Provider<CompositeDisposable> disposableProvider) {
    return new UserNumberFragment_MembersInjector(disposableProvider);
  }

  public static void injectDisposable(UserNumberFragment instance, Provider<CompositeDisposable> disposableProvider) {
    instance.disposable = disposableProvider.get();
  }
}
