/*
 * Dagger Factory for CarItemViewHolderFactory. create always returns the single static INSTANCE,
 * and get makes a new CarItemViewHolderFactory per call.
 */
package ir.drasarex.carboy.ui.pages.adapters.holders;

import dagger.internal.Factory;

public final class CarItemViewHolderFactory_Factory implements Factory<CarItemViewHolderFactory> {
  private static final CarItemViewHolderFactory_Factory INSTANCE = new CarItemViewHolderFactory_Factory();

  @Override
  public CarItemViewHolderFactory get() {
    return new CarItemViewHolderFactory();
  }

  public static Factory<CarItemViewHolderFactory> create() {
    return INSTANCE;
  }
}
