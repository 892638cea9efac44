/*
 * Dagger factory that builds a new OrderLocationPresenterImpl on every get, taking the context,
 * server API and presenter-qualified disposable from providers and then running the members
 * injector over the instance. Sitting in the same package lets it call the package-private @Inject
 * constructor.
 */
package ir.drasarex.carboy.ui.pages.order.location;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Provider;

public final class OrderLocationPresenterImpl_Factory
    implements Factory<OrderLocationPresenterImpl> {
  private final MembersInjector<OrderLocationPresenterImpl>
      orderLocationPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public OrderLocationPresenterImpl_Factory(
      MembersInjector<OrderLocationPresenterImpl> orderLocationPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These asserts run only when assertions are enabled.
    assert orderLocationPresenterImplMembersInjector != null;
    this.orderLocationPresenterImplMembersInjector =
        orderLocationPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serverApiProvider != null;
    this.serverApiProvider = serverApiProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public OrderLocationPresenterImpl get() {
    // The constructor runs first with fresh provider values; member injection then runs on the
    // built object, which is returned.
    return MembersInjectors.injectMembers(
        orderLocationPresenterImplMembersInjector,
        new OrderLocationPresenterImpl(
            contextProvider.get(), serverApiProvider.get(), disposableProvider.get()));
  }

  /**
   * Static entry point taking the same arguments as the constructor.
   */
  public static Factory<OrderLocationPresenterImpl> create(
      MembersInjector<OrderLocationPresenterImpl> orderLocationPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new OrderLocationPresenterImpl_Factory(
        orderLocationPresenterImplMembersInjector,
        contextProvider,
        serverApiProvider,
        disposableProvider);
  }
}
