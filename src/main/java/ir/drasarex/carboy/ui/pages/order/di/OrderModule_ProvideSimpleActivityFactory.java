/*
 * Supplies the OrderActivity held by the module: get calls provideSimpleActivity, which takes no
 * inputs, so the module alone decides which activity is returned.
 */
package ir.drasarex.carboy.ui.pages.order.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.ui.pages.order.OrderActivity;

/**
 * Returns the activity the module was built with. The component wraps it in DoubleCheck.
 */
public final class OrderModule_ProvideSimpleActivityFactory implements Factory<OrderActivity> {
  private final OrderModule module;

  public OrderModule_ProvideSimpleActivityFactory(OrderModule module) {
    // Checked only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderActivity get() {
    // A null activity from the module throws NullPointerException here; the proxy below returns it
    // unchecked.
    return Preconditions.checkNotNull(
        module.provideSimpleActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderActivity> create(OrderModule module) {
    return new OrderModule_ProvideSimpleActivityFactory(module);
  }

  /**
   * Proxies {@link OrderModule#provideSimpleActivity()}.
   */
  public static OrderActivity proxyProvideSimpleActivity(OrderModule instance) {
    return instance.provideSimpleActivity();
  }
}
