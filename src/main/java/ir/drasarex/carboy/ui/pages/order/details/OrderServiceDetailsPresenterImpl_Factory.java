/*
 * Dagger factory that builds the presenter. Each get call takes a fresh value from the context,
 * ServerApi and CompositeDisposable providers, constructs a new presenter with them and then runs
 * the members injector on it. The providers are stored once in the constructor and reused for
 * every get.
 */
package ir.drasarex.carboy.ui.pages.order.details;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Provider;

public final class OrderServiceDetailsPresenterImpl_Factory implements Factory<OrderServiceDetailsPresenterImpl> {
  private final MembersInjector<OrderServiceDetailsPresenterImpl>
      orderServiceDetailsPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public OrderServiceDetailsPresenterImpl_Factory(
      MembersInjector<OrderServiceDetailsPresenterImpl>
          orderServiceDetailsPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These null checks run only when Java assertions are enabled, which they are not by default.
    assert orderServiceDetailsPresenterImplMembersInjector != null;
    this.orderServiceDetailsPresenterImplMembersInjector =
        orderServiceDetailsPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serverApiProvider != null;
    this.serverApiProvider = serverApiProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public OrderServiceDetailsPresenterImpl get() {
    // Constructor injection happens first and member injection second, so any fields set by the
    // members injector are filled only after the constructor has run.
    return MembersInjectors.injectMembers(
        orderServiceDetailsPresenterImplMembersInjector,
        new OrderServiceDetailsPresenterImpl(
            contextProvider.get(), serverApiProvider.get(), disposableProvider.get()));
  }

  /**
   * Static entry point that only wraps the four arguments in a new factory.
   */
  public static Factory<OrderServiceDetailsPresenterImpl> create(
      MembersInjector<OrderServiceDetailsPresenterImpl>
          orderServiceDetailsPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new OrderServiceDetailsPresenterImpl_Factory(
        orderServiceDetailsPresenterImplMembersInjector,
        contextProvider,
        serverApiProvider,
        disposableProvider);
  }
}
