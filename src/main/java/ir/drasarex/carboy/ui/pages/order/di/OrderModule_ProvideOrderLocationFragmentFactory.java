/*
 * Supplies an OrderLocationFragment by passing the activity from a provider into the module's
 * provideOrderLocationFragment on each get. The static proxy makes the same call with an activity
 * already resolved.
 */
package ir.drasarex.carboy.ui.pages.order.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.ui.pages.order.OrderActivity;
import ir.drasarex.carboy.ui.pages.order.location.OrderLocationFragment;

import javax.inject.Provider;

/**
 * Each get calls the module, which creates a new fragment; DoubleCheck in the component keeps one.
 */
public final class OrderModule_ProvideOrderLocationFragmentFactory implements Factory<OrderLocationFragment> {
  private final OrderModule module;

  private final Provider<OrderActivity> activityProvider;

  public OrderModule_ProvideOrderLocationFragmentFactory(
      OrderModule module,
      Provider<OrderActivity> activityProvider) {
    // Asserts fire only with JVM assertions enabled, so otherwise a null argument passes here and
    // breaks at get.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public OrderLocationFragment get() {
    // The activity is fetched from its provider on every call, and a null fragment from the module
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOrderLocationFragment(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderLocationFragment> create(
      OrderModule module,
      Provider<OrderActivity> activityProvider) {
    return new OrderModule_ProvideOrderLocationFragmentFactory(
        module,
        activityProvider);
  }

  /**
   * Proxies {@link OrderModule#provideOrderLocationFragment(OrderActivity)}.
   */
  public static OrderLocationFragment proxyProvideOrderLocationFragment(
      OrderModule instance,
      OrderActivity activity) {
    // No null check here, unlike get.
    return instance.provideOrderLocationFragment(activity);
  }
}
