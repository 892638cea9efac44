/*
 * Provides PackageItemViewHolderFactory instances to Dagger from a single shared, stateless
 * provider. Each get() returns a newly built factory.
 */
package ir.drasarex.carboy.ui.pages.adapters.holders;

import dagger.internal.Factory;

public final class PackageItemViewHolderFactory_Factory
    implements Factory<PackageItemViewHolderFactory> {
  private static final PackageItemViewHolderFactory_Factory INSTANCE =
      new PackageItemViewHolderFactory_Factory();

  @Override
  public PackageItemViewHolderFactory get() {
    return new PackageItemViewHolderFactory();
  }

  public static Factory<PackageItemViewHolderFactory> create() {
    return INSTANCE;
  }
}
