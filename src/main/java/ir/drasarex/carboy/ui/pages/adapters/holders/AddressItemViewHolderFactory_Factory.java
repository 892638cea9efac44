/*
 * Dagger Factory for AddressItemViewHolderFactory. create hands out one shared INSTANCE, while
 * each get call builds a new AddressItemViewHolderFactory.
 */
package ir.drasarex.carboy.ui.pages.adapters.holders;

import dagger.internal.Factory;

public final class AddressItemViewHolderFactory_Factory implements Factory<AddressItemViewHolderFactory> {
  private static final AddressItemViewHolderFactory_Factory INSTANCE = new AddressItemViewHolderFactory_Factory();

  @Override
  public AddressItemViewHolderFactory get() {
    return new AddressItemViewHolderFactory();
  }

  public static Factory<AddressItemViewHolderFactory> create() {
    return INSTANCE;
  }
}
