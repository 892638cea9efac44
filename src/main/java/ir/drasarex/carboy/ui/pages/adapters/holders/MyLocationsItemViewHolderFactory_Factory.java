/*
 * Supplies MyLocationsItemViewHolderFactory objects to Dagger through one stateless shared
 * provider. A new factory is built on every get() call.
 */
package ir.drasarex.carboy.ui.pages.adapters.holders;

import dagger.internal.Factory;

public final class MyLocationsItemViewHolderFactory_Factory
    implements Factory<MyLocationsItemViewHolderFactory> {
  private static final MyLocationsItemViewHolderFactory_Factory INSTANCE =
      new MyLocationsItemViewHolderFactory_Factory();

  @Override
  public MyLocationsItemViewHolderFactory get() {
    return new MyLocationsItemViewHolderFactory();
  }

  public static Factory<MyLocationsItemViewHolderFactory> create() {
    return INSTANCE;
  }
}
