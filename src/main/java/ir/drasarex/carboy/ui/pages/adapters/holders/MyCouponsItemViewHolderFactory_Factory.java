/*
 * Serves MyCouponsItemViewHolderFactory instances to Dagger from a single shared provider. Every
 * get() call creates a fresh factory.
 */
package ir.drasarex.carboy.ui.pages.adapters.holders;

import dagger.internal.Factory;

public final class MyCouponsItemViewHolderFactory_Factory
    implements Factory<MyCouponsItemViewHolderFactory> {
  private static final MyCouponsItemViewHolderFactory_Factory INSTANCE =
      new MyCouponsItemViewHolderFactory_Factory();

  @Override
  public MyCouponsItemViewHolderFactory get() {
    return new MyCouponsItemViewHolderFactory();
  }

  public static Factory<MyCouponsItemViewHolderFactory> create() {
    return INSTANCE;
  }
}
