/*
 * Adapts ProductListActivityModule.provideViewCompositeDisposable to the Factory interface. It
 * creates a new CompositeDisposable on every get and refuses a null one. The static proxy reaches
 * the same module method without the null check. Keeping one instance per activity is left to
 * whoever wraps this factory.
 */
package ir.drasarex.carboy.ui.pages.product.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ProductListActivityModule_ProvideViewCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final ProductListActivityModule module;

  public ProductListActivityModule_ProvideViewCompositeDisposableFactory(
      ProductListActivityModule module) {
    // The assert fires only with assertions enabled. Otherwise a null module fails at the first
    // get.
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return Preconditions.checkNotNull(
        module.provideViewCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(ProductListActivityModule module) {
    return new ProductListActivityModule_ProvideViewCompositeDisposableFactory(module);
  }

  /** Proxies {@link ProductListActivityModule#provideViewCompositeDisposable()}. */
  public static CompositeDisposable proxyProvideViewCompositeDisposable(
      ProductListActivityModule instance) {
    return instance.provideViewCompositeDisposable();
  }
}
