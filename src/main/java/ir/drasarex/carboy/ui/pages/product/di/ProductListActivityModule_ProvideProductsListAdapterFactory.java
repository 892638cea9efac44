/*
 * Adapts provideProductsListAdapter to the Factory interface. On each get it pulls a Context from
 * the supplied provider and passes it to the module. Each get builds a new adapter; any caching
 * comes from a wrapper such as DoubleCheck. A null adapter is rejected by checkNotNull.
 */
package ir.drasarex.carboy.ui.pages.product.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.ui.pages.adapters.ProductsListAdapter;

import javax.inject.Provider;

public final class ProductListActivityModule_ProvideProductsListAdapterFactory
    implements Factory<ProductsListAdapter> {
  private final ProductListActivityModule module;

  private final Provider<Context> contextProvider;

  public ProductListActivityModule_ProvideProductsListAdapterFactory(
      ProductListActivityModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductsListAdapter get() {
    // contextProvider.get runs before the module call, so a failure from the context source also
    // surfaces from this get.
    return Preconditions.checkNotNull(
        module.provideProductsListAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductsListAdapter> create(
      ProductListActivityModule module, Provider<Context> contextProvider) {
    return new ProductListActivityModule_ProvideProductsListAdapterFactory(module, contextProvider);
  }

  /** Proxies {@link ProductListActivityModule#provideProductsListAdapter(Context)}. */
  public static ProductsListAdapter proxyProvideProductsListAdapter(
      ProductListActivityModule instance, Context context) {
    return instance.provideProductsListAdapter(context);
  }
}
