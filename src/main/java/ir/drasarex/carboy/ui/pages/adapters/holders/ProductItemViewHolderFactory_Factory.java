/*
 * Dagger provider for the generated holder factory: a single shared instance of the provider hands
 * out a new factory on each get().
 */
package ir.drasarex.carboy.ui.pages.adapters.holders;

import dagger.internal.Factory;

public final class ProductItemViewHolderFactory_Factory implements Factory<ProductItemViewHolderFactory> {
  private static final ProductItemViewHolderFactory_Factory INSTANCE = new ProductItemViewHolderFactory_Factory();

  @Override
  public ProductItemViewHolderFactory get() {
    return new ProductItemViewHolderFactory();
  }

  public static Factory<ProductItemViewHolderFactory> create() {
    return INSTANCE;
  }
}
