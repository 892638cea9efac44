/*
 * Creates ProductListActivityPresenterImpl instances. Each get pulls a Context, ServerApi and
 * CompositeDisposable from its providers, calls the constructor, then runs the members injector on
 * the result. It keeps no instance, so whether presenters or their disposable are shared depends
 * entirely on how the supplied providers are wrapped. create is a static shortcut to the
 * constructor.
 */
package ir.drasarex.carboy.ui.pages.product;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Provider;

public final class ProductListActivityPresenterImpl_Factory
    implements Factory<ProductListActivityPresenterImpl> {
  private final MembersInjector<ProductListActivityPresenterImpl>
      productListActivityPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ProductListActivityPresenterImpl_Factory(
      MembersInjector<ProductListActivityPresenterImpl>
          productListActivityPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These asserts check only when JVM assertions are enabled; a null provider otherwise fails
    // later, in get.
    assert productListActivityPresenterImplMembersInjector != null;
    this.productListActivityPresenterImplMembersInjector =
        productListActivityPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serverApiProvider != null;
    this.serverApiProvider = serverApiProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ProductListActivityPresenterImpl get() {
    // Constructor injection happens first, then the members injector runs on the new object, which
    // is returned. With a no-op injector, the result is just the freshly built presenter.
    return MembersInjectors.injectMembers(
        productListActivityPresenterImplMembersInjector,
        new ProductListActivityPresenterImpl(
            contextProvider.get(), serverApiProvider.get(), disposableProvider.get()));
  }

  public static Factory<ProductListActivityPresenterImpl> create(
      MembersInjector<ProductListActivityPresenterImpl>
          productListActivityPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Same as calling the constructor; gives callers a uniform create entry point.
    return new ProductListActivityPresenterImpl_Factory(
        productListActivityPresenterImplMembersInjector,
        contextProvider,
        serverApiProvider,
        disposableProvider);
  }
}
