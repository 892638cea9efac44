package ir.drasarex.carboy.ui.pages.adapters.holders;

import dagger.internal.Factory;

/**
 * Stateless Dagger provider. The single INSTANCE hands out a new MessageItemViewHolderFactory on
 * each get().
 */
public final class MessageItemViewHolderFactory_Factory
    implements Factory<MessageItemViewHolderFactory> {
  private static final MessageItemViewHolderFactory_Factory INSTANCE =
      new MessageItemViewHolderFactory_Factory();

  @Override
  public MessageItemViewHolderFactory get() {
    return new MessageItemViewHolderFactory();
  }

  public static Factory<MessageItemViewHolderFactory> create() {
    return INSTANCE;
  }
}
