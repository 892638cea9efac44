/*
 * Dagger factory that builds the presenter on demand. Each get call pulls the context, server API
 * and presenter disposable from their providers, constructs a new presenter and passes it through
 * the members injector before returning it. No instance is cached here, so scoping depends on
 * whatever wraps this factory.
 */
package ir.drasarex.carboy.ui.pages.order.kiloometer;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Provider;

public final class OrderCarKiloometerPresenterImp_Factory
        implements
                Factory<OrderCarKiloometerPresenterImp> {
  private final MembersInjector<OrderCarKiloometerPresenterImp>
      orderCarKiloometerPresenterImpMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public OrderCarKiloometerPresenterImp_Factory(
      MembersInjector<OrderCarKiloometerPresenterImp> orderCarKiloometerPresenterImpMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These asserts run only when the JVM enables assertions; otherwise a null provider surfaces
    // later as a NullPointerException in get.
    assert orderCarKiloometerPresenterImpMembersInjector != null;
    this.orderCarKiloometerPresenterImpMembersInjector =
        orderCarKiloometerPresenterImpMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serverApiProvider != null;
    this.serverApiProvider = serverApiProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public OrderCarKiloometerPresenterImp get() {
    // Providers are read on every call, so a memoized provider such as the double-checked
    // disposable yields the same object across presenters, while unscoped ones may differ.
    return MembersInjectors.injectMembers(
        orderCarKiloometerPresenterImpMembersInjector,
        new OrderCarKiloometerPresenterImp(
            contextProvider.get(), serverApiProvider.get(), disposableProvider.get()));
  }

  /**
   * Static entry point the component uses in place of the constructor.
   */
  public static Factory<OrderCarKiloometerPresenterImp> create(
      MembersInjector<OrderCarKiloometerPresenterImp> orderCarKiloometerPresenterImpMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new OrderCarKiloometerPresenterImp_Factory(
        orderCarKiloometerPresenterImpMembersInjector,
        contextProvider,
        serverApiProvider,
        disposableProvider);
  }
}
