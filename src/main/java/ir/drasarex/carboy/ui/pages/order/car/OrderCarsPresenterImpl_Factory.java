/*
 * Builds OrderCarsPresenterImpl for the dependency graph. Each get() creates a new presenter from
 * the context, server API and presenter disposable providers, then hands it to the members
 * injector and returns the result. create is a static shortcut to the constructor.
 */
package ir.drasarex.carboy.ui.pages.order.car;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Provider;

public final class OrderCarsPresenterImpl_Factory
    implements Factory<OrderCarsPresenterImpl> {
  private final MembersInjector<OrderCarsPresenterImpl> orderCarsPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public OrderCarsPresenterImpl_Factory(
      MembersInjector<OrderCarsPresenterImpl> orderCarsPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These checks run only when Java assertions are enabled.
    assert orderCarsPresenterImplMembersInjector != null;
    this.orderCarsPresenterImplMembersInjector = orderCarsPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serverApiProvider != null;
    this.serverApiProvider = serverApiProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public OrderCarsPresenterImpl get() {
    // The presenter is built through its constructor first. Member injection then runs on that
    // instance, after its constructor has set the base-class state.
    return MembersInjectors.injectMembers(
        orderCarsPresenterImplMembersInjector,
        new OrderCarsPresenterImpl(
            contextProvider.get(), serverApiProvider.get(), disposableProvider.get()));
  }

  public static Factory<OrderCarsPresenterImpl> create(
      MembersInjector<OrderCarsPresenterImpl> orderCarsPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new OrderCarsPresenterImpl_Factory(
        orderCarsPresenterImplMembersInjector,
        contextProvider,
        serverApiProvider,
        disposableProvider);
  }
}
