/*
 * Builds WalletPresenterImpl for Dagger. get() takes a Context, a ServerApi and a
 * CompositeDisposable from their providers, passes them to the injected constructor, runs the
 * members injector on the new object and returns it. Each get() constructs a fresh presenter and
 * asks each provider again. The constructor asserts that each of its four arguments is non-null,
 * but only when Java assertions are enabled. create is a static shortcut for the constructor.
 */
package ir.drasarex.carboy.ui.pages.main.wallet;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Provider;

public final class WalletPresenterImpl_Factory implements Factory<WalletPresenterImpl> {
  private final MembersInjector<WalletPresenterImpl> walletPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public WalletPresenterImpl_Factory(
      MembersInjector<WalletPresenterImpl> walletPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    assert walletPresenterImplMembersInjector != null;
    this.walletPresenterImplMembersInjector = walletPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serverApiProvider != null;
    this.serverApiProvider = serverApiProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public WalletPresenterImpl get() {
    // injectMembers returns the same instance it was given once the injector has run on it.
    return MembersInjectors.injectMembers(
        walletPresenterImplMembersInjector,
        new WalletPresenterImpl(
            contextProvider.get(), serverApiProvider.get(), disposableProvider.get()));
  }

  public static Factory<WalletPresenterImpl> create(
      MembersInjector<WalletPresenterImpl> walletPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new WalletPresenterImpl_Factory(
        walletPresenterImplMembersInjector, contextProvider, serverApiProvider, disposableProvider);
  }
}
