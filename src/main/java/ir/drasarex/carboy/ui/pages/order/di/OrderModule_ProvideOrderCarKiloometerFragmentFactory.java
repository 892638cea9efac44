/*
 * Adapts OrderModule.provideOrderCarKiloometerFragment to Dagger's Factory interface. Each get
 * pulls the activity and the cars fragment from their providers, passes both to the module and
 * fails if the result is null. The factory builds a new fragment on every call; caching comes from
 * the DoubleCheck wrapper that DaggerOrderComponent puts around it. In that component, both inputs
 * are themselves cached providers, so every kilometer fragment would see the same activity and
 * cars fragment.
 */
package ir.drasarex.carboy.ui.pages.order.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.ui.pages.order.OrderActivity;
import ir.drasarex.carboy.ui.pages.order.car.OrderCarsFragment;
import ir.drasarex.carboy.ui.pages.order.kiloometer.OrderCarKiloometerFragment;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderCarKiloometerFragmentFactory
    implements Factory<OrderCarKiloometerFragment> {
  private final OrderModule module;

  private final Provider<OrderActivity> activityProvider;

  private final Provider<OrderCarsFragment> carsFragmentProvider;

  public OrderModule_ProvideOrderCarKiloometerFragmentFactory(
      OrderModule module,
      Provider<OrderActivity> activityProvider,
      Provider<OrderCarsFragment> carsFragmentProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert carsFragmentProvider != null;
    this.carsFragmentProvider = carsFragmentProvider;
  }

  @Override
  public OrderCarKiloometerFragment get() {
    // Java evaluates the arguments left to right, so the activity is fetched before the cars
    // fragment. If the cars fragment has not been requested yet, its cached provider creates it
    // here.
    return Preconditions.checkNotNull(
        module.provideOrderCarKiloometerFragment(activityProvider.get(), carsFragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderCarKiloometerFragment> create(
      OrderModule module,
      Provider<OrderActivity> activityProvider,
      Provider<OrderCarsFragment> carsFragmentProvider) {
    return new OrderModule_ProvideOrderCarKiloometerFragmentFactory(
        module, activityProvider, carsFragmentProvider);
  }

  /** Proxies {@link OrderModule#provideOrderCarKiloometerFragment(OrderActivity, OrderCarsFragment)}. */
  public static OrderCarKiloometerFragment proxyProvideOrderCarKiloometerFragment(
      OrderModule instance, OrderActivity activity, OrderCarsFragment carsFragment) {
    // Passes the given activity and cars fragment straight to the module, without the null check
    // that get performs.
    return instance.provideOrderCarKiloometerFragment(activity, carsFragment);
  }
}
