/*
 * Dagger factory for FactorActivityPresenterImpl. Its get method takes one Context, one ServerApi
 * and one CompositeDisposable from their providers, passes them to the injected constructor, then
 * runs the members injector on the new instance and returns it. Every get call builds a new
 * presenter and queries each provider again.
 */
package ir.drasarex.carboy.ui.pages.factor;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Provider;

public final class FactorActivityPresenterImpl_Factory implements Factory<FactorActivityPresenterImpl> {
  private final MembersInjector<FactorActivityPresenterImpl>
      factorActivityPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public FactorActivityPresenterImpl_Factory(
      MembersInjector<FactorActivityPresenterImpl> factorActivityPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These null checks are Java asserts, so they run only when assertions are enabled.
    assert factorActivityPresenterImplMembersInjector != null;
    this.factorActivityPresenterImplMembersInjector = factorActivityPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serverApiProvider != null;
    this.serverApiProvider = serverApiProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public FactorActivityPresenterImpl get() {
    // The constructor runs first and member injection second, so injected fields are set only
    // after construction.
    return MembersInjectors.injectMembers(
        factorActivityPresenterImplMembersInjector,
        new FactorActivityPresenterImpl(
            contextProvider.get(), serverApiProvider.get(), disposableProvider.get()));
  }

  /**
   * Static entry point that does the same as calling the constructor directly.
   */
  public static Factory<FactorActivityPresenterImpl> create(
      MembersInjector<FactorActivityPresenterImpl> factorActivityPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new FactorActivityPresenterImpl_Factory(
        factorActivityPresenterImplMembersInjector,
        contextProvider,
        serverApiProvider,
        disposableProvider);
  }
}
