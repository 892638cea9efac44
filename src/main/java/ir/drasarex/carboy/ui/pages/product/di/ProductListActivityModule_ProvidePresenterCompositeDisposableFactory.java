/*
 * Adapts ProductListActivityModule.providePresenterCompositeDisposable to the Factory interface.
 * get calls the module every time, so it yields a fresh CompositeDisposable per call unless a
 * caching provider such as DoubleCheck wraps this factory. A null result throws with the message
 * shown. The static proxy calls the module method directly, without the null check.
 */
package ir.drasarex.carboy.ui.pages.product.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ProductListActivityModule_ProvidePresenterCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final ProductListActivityModule module;

  public ProductListActivityModule_ProvidePresenterCompositeDisposableFactory(
      ProductListActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return Preconditions.checkNotNull(
        module.providePresenterCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable>
      create(ProductListActivityModule module) {
    return new ProductListActivityModule_ProvidePresenterCompositeDisposableFactory(module);
  }

  /** Proxies {@link ProductListActivityModule#providePresenterCompositeDisposable()}. */
  public static CompositeDisposable proxyProvidePresenterCompositeDisposable(
      ProductListActivityModule instance) {
    return instance.providePresenterCompositeDisposable();
  }
}
