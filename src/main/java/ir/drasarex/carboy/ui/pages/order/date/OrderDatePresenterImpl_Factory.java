/*
 * Supplies OrderDatePresenterImpl instances to the dependency graph: each get call builds a new
 * presenter from the context, server API and disposable providers, then passes it through the
 * members injector before returning it. create is the static entry point that wraps the four
 * dependencies in a factory.
 */
package ir.drasarex.carboy.ui.pages.order.date;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Provider;

public final class OrderDatePresenterImpl_Factory implements Factory<OrderDatePresenterImpl> {
  private final MembersInjector<OrderDatePresenterImpl> orderDatePresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public OrderDatePresenterImpl_Factory(
      MembersInjector<OrderDatePresenterImpl> orderDatePresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null dependency is
    // stored and fails later when get uses it.
    assert orderDatePresenterImplMembersInjector != null;
    this.orderDatePresenterImplMembersInjector = orderDatePresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serverApiProvider != null;
    this.serverApiProvider = serverApiProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public OrderDatePresenterImpl get() {
    // The providers are queried on every call, so their own scoping decides whether dependencies
    // are shared; the constructor runs before member injection.
    return MembersInjectors.injectMembers(
        orderDatePresenterImplMembersInjector,
        new OrderDatePresenterImpl(
            contextProvider.get(), serverApiProvider.get(), disposableProvider.get()));
  }

  public static Factory<OrderDatePresenterImpl> create(
      MembersInjector<OrderDatePresenterImpl> orderDatePresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new OrderDatePresenterImpl_Factory(
        orderDatePresenterImplMembersInjector, contextProvider, serverApiProvider, disposableProvider);
  }
}
