/*
 * Dagger Factory for CompletedServiceViewHolderFactory. create returns one shared static INSTANCE,
 * and each get call constructs a new CompletedServiceViewHolderFactory.
 */
package ir.drasarex.carboy.ui.pages.adapters.holders;

import dagger.internal.Factory;

public final class CompletedServiceViewHolderFactory_Factory implements Factory<CompletedServiceViewHolderFactory> {
  private static final CompletedServiceViewHolderFactory_Factory INSTANCE = new CompletedServiceViewHolderFactory_Factory();

  @Override
  public CompletedServiceViewHolderFactory get() {
    return new CompletedServiceViewHolderFactory();
  }

  public static Factory<CompletedServiceViewHolderFactory> create() {
    return INSTANCE;
  }
}
