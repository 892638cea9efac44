/*
 * Supplies an OrderDateFragment, which the module builds from three inputs: the activity, the cars
 * fragment and the location fragment, each taken from its own provider. get asks all three
 * providers on every call, so each call can receive new inputs unless those providers cache.
 * create wraps the four dependencies, and the static proxy passes instances the caller has already
 * resolved straight to the module.
 */
package ir.drasarex.carboy.ui.pages.order.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.ui.pages.order.OrderActivity;
import ir.drasarex.carboy.ui.pages.order.car.OrderCarsFragment;
import ir.drasarex.carboy.ui.pages.order.date.OrderDateFragment;
import ir.drasarex.carboy.ui.pages.order.location.OrderLocationFragment;

import javax.inject.Provider;

/**
 * Each get calls the module, which creates a new fragment; DoubleCheck in the component keeps one.
 */
public final class OrderModule_ProvideOrderDateFragmentFactory implements Factory<OrderDateFragment> {
  private final OrderModule module;

  private final Provider<OrderActivity> activityProvider;

  private final Provider<OrderCarsFragment> carsFragmentProvider;

  private final Provider<OrderLocationFragment> locationFragmentProvider;

  public OrderModule_ProvideOrderDateFragmentFactory(
      OrderModule module,
      Provider<OrderActivity> activityProvider,
      Provider<OrderCarsFragment> carsFragmentProvider,
      Provider<OrderLocationFragment> locationFragmentProvider) {
    // Assertions run only when they are enabled; a null that gets past them shows up as a
    // NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert carsFragmentProvider != null;
    this.carsFragmentProvider = carsFragmentProvider;
    assert locationFragmentProvider != null;
    this.locationFragmentProvider = locationFragmentProvider;
  }

  @Override
  public OrderDateFragment get() {
    // Providers are asked in argument order: activity first, then cars, then location. The
    // module's result must be non-null, or NullPointerException is thrown.
    return Preconditions.checkNotNull(
        module.provideOrderDateFragment(
            activityProvider.get(),
            carsFragmentProvider.get(),
            locationFragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDateFragment> create(
      OrderModule module,
      Provider<OrderActivity> activityProvider,
      Provider<OrderCarsFragment> carsFragmentProvider,
      Provider<OrderLocationFragment> locationFragmentProvider) {
    return new OrderModule_ProvideOrderDateFragmentFactory(
        module,
        activityProvider,
        carsFragmentProvider,
        locationFragmentProvider);
  }

  /**
   * Proxies {@link OrderModule#provideOrderDateFragment(OrderActivity, OrderCarsFragment, OrderLocationFragment)}.
   */
  public static OrderDateFragment proxyProvideOrderDateFragment(
      OrderModule instance,
      OrderActivity activity,
      OrderCarsFragment carsFragment,
      OrderLocationFragment locationFragment) {
    // Unlike get, this path returns whatever the module returns, null included.
    return instance.provideOrderDateFragment(
        activity,
        carsFragment,
        locationFragment);
  }
}
