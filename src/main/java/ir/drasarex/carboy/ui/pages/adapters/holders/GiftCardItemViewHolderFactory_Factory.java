/*
 * Hands out GiftCardItemViewHolderFactory objects through one shared, stateless Dagger provider.
 * Each get() call builds a new factory rather than reusing one.
 */
package ir.drasarex.carboy.ui.pages.adapters.holders;

import dagger.internal.Factory;

public final class GiftCardItemViewHolderFactory_Factory
    implements Factory<GiftCardItemViewHolderFactory> {
  private static final GiftCardItemViewHolderFactory_Factory INSTANCE =
      new GiftCardItemViewHolderFactory_Factory();

  @Override
  public GiftCardItemViewHolderFactory get() {
    return new GiftCardItemViewHolderFactory();
  }

  public static Factory<GiftCardItemViewHolderFactory> create() {
    return INSTANCE;
  }
}
