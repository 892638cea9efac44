package ir.drasarex.carboy.ui.pages.login;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Provider;

/**
 * Builds a new LoginPresenterImpl on every get(). It takes one value from each of the context,
 * server API and disposable providers, calls the package-visible constructor, then runs the
 * members injector on the new instance. Sharing depends on how those providers are scoped, since
 * this class caches nothing. The static create method is the same as calling the constructor.
 */
public final class LoginPresenterImpl_Factory implements Factory<LoginPresenterImpl> {
  private final MembersInjector<LoginPresenterImpl> loginPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public LoginPresenterImpl_Factory(
      MembersInjector<LoginPresenterImpl> loginPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These asserts run only with JVM assertions enabled. Without them, a null provider is stored
    // and fails later at get().
    assert loginPresenterImplMembersInjector != null;
    this.loginPresenterImplMembersInjector = loginPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serverApiProvider != null;
    this.serverApiProvider = serverApiProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public LoginPresenterImpl get() {
    // Arguments are evaluated left to right, so context is requested first, then the server API,
    // then the disposable. The members injector runs only after the constructor has finished.
    return MembersInjectors.injectMembers(
        loginPresenterImplMembersInjector,
        new LoginPresenterImpl(
            contextProvider.get(), serverApiProvider.get(), disposableProvider.get()));
  }

  public static Factory<LoginPresenterImpl> create(
      MembersInjector<LoginPresenterImpl> loginPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new LoginPresenterImpl_Factory(
        loginPresenterImplMembersInjector, contextProvider, serverApiProvider, disposableProvider);
  }
}
