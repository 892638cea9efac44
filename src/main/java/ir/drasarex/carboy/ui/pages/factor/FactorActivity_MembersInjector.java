/*
 * Dagger members injector for FactorActivity. It sets the activity's disposable field from the
 * provider, either through injectMembers on an instance or through the static injectDisposable
 * helper, and asks the provider once per call.
 */
package ir.drasarex.carboy.ui.pages.factor;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FactorActivity_MembersInjector implements MembersInjector<FactorActivity> {
  private final Provider<CompositeDisposable> disposableProvider;

  public FactorActivity_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public void injectMembers(FactorActivity instance) {
    // injectMembers rejects a null activity, while injectDisposable has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.disposable = disposableProvider.get();
  }

  public static MembersInjector<FactorActivity> create(Provider<CompositeDisposable> disposableProvider) {
    return new FactorActivity_MembersInjector(disposableProvider);
  }

  public static void injectDisposable(FactorActivity instance, Provider<CompositeDisposable> disposableProvider) {
    instance.disposable = disposableProvider.get();
  }
}
