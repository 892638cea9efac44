/*
 * Assigns the splash activity's view disposable from a provider, either through injectMembers or
 * the static helper.
 */
package ir.drasarex.carboy.ui.pages.splash;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<CompositeDisposable> disposableProvider;

  public SplashScreenActivity_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(Provider<CompositeDisposable> disposableProvider) {
    return new SplashScreenActivity_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // A null activity fails here with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on each injection, so whether repeated injections share one disposable depends on
    // the provider being cached.
    instance.disposable = disposableProvider.get();
  }

  public static void injectDisposable(SplashScreenActivity instance, Provider<CompositeDisposable> disposableProvider) {
    // Static variant that assigns the field with no null check on the activity.
    instance.disposable = disposableProvider.get();
  }
}
