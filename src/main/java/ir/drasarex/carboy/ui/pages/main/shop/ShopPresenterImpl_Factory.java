/*
 * Builds ShopPresenterImpl instances. The constructor stores a members injector plus providers for
 * Context and ServerApi. Each get pulls both dependencies, constructs a new presenter and runs the
 * members injector on it. DaggerShopComponent obtains this factory through create.
 */
package ir.drasarex.carboy.ui.pages.main.shop;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Provider;

public final class ShopPresenterImpl_Factory implements Factory<ShopPresenterImpl> {
  private final MembersInjector<ShopPresenterImpl> shopPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ServerApi> serverApiProvider;

  public ShopPresenterImpl_Factory(
      MembersInjector<ShopPresenterImpl> shopPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider) {
    // These null checks run only when assertions are enabled. Otherwise a null provider only fails
    // at the first get.
    assert shopPresenterImplMembersInjector != null;
    this.shopPresenterImplMembersInjector = shopPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serverApiProvider != null;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public ShopPresenterImpl get() {
    // Nothing is cached, so every get returns a new presenter. With the noOp injector that
    // DaggerShopComponent passes, the injection step leaves the presenter unchanged.
    return MembersInjectors.injectMembers(
        shopPresenterImplMembersInjector,
        new ShopPresenterImpl(contextProvider.get(), serverApiProvider.get()));
  }

  public static Factory<ShopPresenterImpl> create(
      MembersInjector<ShopPresenterImpl> shopPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider) {
    return new ShopPresenterImpl_Factory(
        shopPresenterImplMembersInjector, contextProvider, serverApiProvider);
  }
}
