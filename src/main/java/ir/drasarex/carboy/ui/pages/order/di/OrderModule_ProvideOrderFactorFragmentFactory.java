/*
 * Supplies an OrderFactorFragment, which the module builds from the activity and four other
 * order-page fragments: cars, location, date and service details. Each dependency comes through
 * its own provider, read once per get call, so the factory holds no fragment itself. create and
 * the constructor take the same six arguments in the same order, and the static proxy serves
 * callers that already hold resolved instances.
 */
package ir.drasarex.carboy.ui.pages.order.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.ui.pages.order.OrderActivity;
import ir.drasarex.carboy.ui.pages.order.car.OrderCarsFragment;
import ir.drasarex.carboy.ui.pages.order.date.OrderDateFragment;
import ir.drasarex.carboy.ui.pages.order.details.OrderServiceDetailsFragment;
import ir.drasarex.carboy.ui.pages.order.factor.OrderFactorFragment;
import ir.drasarex.carboy.ui.pages.order.location.OrderLocationFragment;

import javax.inject.Provider;

/**
 * Each get calls the module, which creates a new fragment; DoubleCheck in the component keeps one.
 */
public final class OrderModule_ProvideOrderFactorFragmentFactory implements Factory<OrderFactorFragment> {
  /**
   * The module instance whose provideOrderFactorFragment method builds the fragment.
   */
  private final OrderModule module;

  private final Provider<OrderActivity> activityProvider;

  private final Provider<OrderCarsFragment> carsFragmentProvider;

  private final Provider<OrderLocationFragment> locationFragmentProvider;

  private final Provider<OrderDateFragment> dateFragmentProvider;

  private final Provider<OrderServiceDetailsFragment> serviceDetailsFragmentProvider;

  public OrderModule_ProvideOrderFactorFragmentFactory(
      OrderModule module,
      Provider<OrderActivity> activityProvider,
      Provider<OrderCarsFragment> carsFragmentProvider,
      Provider<OrderLocationFragment> locationFragmentProvider,
      Provider<OrderDateFragment> dateFragmentProvider,
      Provider<OrderServiceDetailsFragment> serviceDetailsFragmentProvider) {
    // Each assert guards one argument only when JVM assertions are enabled; with them off, a null
    // is stored and first fails inside get.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert carsFragmentProvider != null;
    this.carsFragmentProvider = carsFragmentProvider;
    assert locationFragmentProvider != null;
    this.locationFragmentProvider = locationFragmentProvider;
    assert dateFragmentProvider != null;
    this.dateFragmentProvider = dateFragmentProvider;
    assert serviceDetailsFragmentProvider != null;
    this.serviceDetailsFragmentProvider = serviceDetailsFragmentProvider;
  }

  @Override
  public OrderFactorFragment get() {
    // All five providers are resolved before the module call, in argument order: activity, cars,
    // location, date, service details. If any provider's get throws, the module is not called. A
    // null result from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideOrderFactorFragment(
            activityProvider.get(),
            carsFragmentProvider.get(),
            locationFragmentProvider.get(),
            dateFragmentProvider.get(),
            serviceDetailsFragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory exactly as the constructor does, with the six arguments in the same order.
   */
  public static Factory<OrderFactorFragment> create(
      OrderModule module,
      Provider<OrderActivity> activityProvider,
      Provider<OrderCarsFragment> carsFragmentProvider,
      Provider<OrderLocationFragment> locationFragmentProvider,
      Provider<OrderDateFragment> dateFragmentProvider,
      Provider<OrderServiceDetailsFragment> serviceDetailsFragmentProvider) {
    return new OrderModule_ProvideOrderFactorFragmentFactory(
        module,
        activityProvider,
        carsFragmentProvider,
        locationFragmentProvider,
        dateFragmentProvider,
        serviceDetailsFragmentProvider);
  }

  /**
   * Proxies {@link OrderModule#provideOrderFactorFragment(OrderActivity, OrderCarsFragment, OrderLocationFragment, OrderDateFragment, OrderServiceDetailsFragment)}.
   */
  public static OrderFactorFragment proxyProvideOrderFactorFragment(
      OrderModule instance,
      OrderActivity activity,
      OrderCarsFragment carsFragment,
      OrderLocationFragment locationFragment,
      OrderDateFragment dateFragment,
      OrderServiceDetailsFragment serviceDetailsFragment) {
    // Calls the module directly with resolved fragments and applies no non-null check to the
    // result.
    return instance.provideOrderFactorFragment(
        activity,
        carsFragment,
        locationFragment,
        dateFragment,
        serviceDetailsFragment);
  }
}
