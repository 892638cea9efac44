/*
 * Creates SplashScreenPresenterImpl instances for a component from three providers. Each get pulls
 * fresh values from the context, server API and disposable providers and constructs a new
 * presenter. It then passes the presenter through the members injector before returning it. Any
 * caching therefore comes from the providers or from a wrapper around this factory, never from the
 * factory itself.
 */
package ir.drasarex.carboy.ui.pages.splash;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Provider;

public final class SplashScreenPresenterImpl_Factory implements Factory<SplashScreenPresenterImpl> {
  private final MembersInjector<SplashScreenPresenterImpl> splashScreenPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public SplashScreenPresenterImpl_Factory(
      MembersInjector<SplashScreenPresenterImpl> splashScreenPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These null checks only run when the JVM has assertions enabled; otherwise a null provider
    // fails later in get.
    assert splashScreenPresenterImplMembersInjector != null;
    this.splashScreenPresenterImplMembersInjector = splashScreenPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serverApiProvider != null;
    this.serverApiProvider = serverApiProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public SplashScreenPresenterImpl get() {
    // A new presenter is built per call; whether presenters share a disposable depends on whether
    // the disposable provider caches.
    return MembersInjectors.injectMembers(
        splashScreenPresenterImplMembersInjector,
        new SplashScreenPresenterImpl(
            contextProvider.get(), serverApiProvider.get(), disposableProvider.get()));
  }

  public static Factory<SplashScreenPresenterImpl> create(
      MembersInjector<SplashScreenPresenterImpl> splashScreenPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Convenience wrapper around the constructor, taking the same four arguments in the same
    // order.
    return new SplashScreenPresenterImpl_Factory(
        splashScreenPresenterImplMembersInjector,
        contextProvider,
        serverApiProvider,
        disposableProvider);
  }
}
