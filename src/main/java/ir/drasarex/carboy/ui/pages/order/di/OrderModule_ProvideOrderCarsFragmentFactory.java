/*
 * Supplies an OrderCarsFragment by passing the activity from a provider to the module's
 * provideOrderCarsFragment. create builds the factory, and the static proxy calls the module
 * directly with an activity the caller already holds.
 */
package ir.drasarex.carboy.ui.pages.order.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.ui.pages.order.OrderActivity;
import ir.drasarex.carboy.ui.pages.order.car.OrderCarsFragment;

import javax.inject.Provider;

/**
 * Each get calls the module, which creates a new fragment; DoubleCheck in the component keeps one.
 */
public final class OrderModule_ProvideOrderCarsFragmentFactory implements Factory<OrderCarsFragment> {
  private final OrderModule module;

  private final Provider<OrderActivity> activityProvider;

  public OrderModule_ProvideOrderCarsFragmentFactory(
      OrderModule module,
      Provider<OrderActivity> activityProvider) {
    // These asserts check only when JVM assertions are enabled; otherwise a null module or
    // provider is stored and fails at the first get.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public OrderCarsFragment get() {
    // A null from the module throws NullPointerException with this message; the proxy below skips
    // this check.
    return Preconditions.checkNotNull(
        module.provideOrderCarsFragment(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderCarsFragment> create(
      OrderModule module,
      Provider<OrderActivity> activityProvider) {
    return new OrderModule_ProvideOrderCarsFragmentFactory(
        module,
        activityProvider);
  }

  /**
   * Proxies {@link OrderModule#provideOrderCarsFragment(OrderActivity)}.
   */
  public static OrderCarsFragment proxyProvideOrderCarsFragment(
      OrderModule instance,
      OrderActivity activity) {
    return instance.provideOrderCarsFragment(activity);
  }
}
