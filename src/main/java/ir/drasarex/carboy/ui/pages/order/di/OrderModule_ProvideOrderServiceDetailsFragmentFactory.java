/*
 * Supplies an OrderServiceDetailsFragment, which the module builds from the activity and three
 * other order-page fragments: cars, location and date. The factory stores only the module and four
 * providers and reads each provider once per get, so which fragment instances arrive depends on
 * those providers. create mirrors the constructor, and the static proxy takes resolved instances
 * and skips the providers.
 */
package ir.drasarex.carboy.ui.pages.order.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.ui.pages.order.OrderActivity;
import ir.drasarex.carboy.ui.pages.order.car.OrderCarsFragment;
import ir.drasarex.carboy.ui.pages.order.date.OrderDateFragment;
import ir.drasarex.carboy.ui.pages.order.details.OrderServiceDetailsFragment;
import ir.drasarex.carboy.ui.pages.order.location.OrderLocationFragment;

import javax.inject.Provider;

/**
 * Each get calls the module, which creates a new fragment; DoubleCheck in the component keeps one.
 */
public final class OrderModule_ProvideOrderServiceDetailsFragmentFactory implements Factory<OrderServiceDetailsFragment> {
  private final OrderModule module;

  private final Provider<OrderActivity> activityProvider;

  /**
   * Provider fields are final and set once in the constructor, so a factory stays bound to one set
   * of dependencies for its lifetime.
   */
  private final Provider<OrderCarsFragment> carsFragmentProvider;

  private final Provider<OrderLocationFragment> locationFragmentProvider;

  private final Provider<OrderDateFragment> dateFragmentProvider;

  public OrderModule_ProvideOrderServiceDetailsFragmentFactory(
      OrderModule module,
      Provider<OrderActivity> activityProvider,
      Provider<OrderCarsFragment> carsFragmentProvider,
      Provider<OrderLocationFragment> locationFragmentProvider,
      Provider<OrderDateFragment> dateFragmentProvider) {
    // These checks apply only when JVM assertions are on; otherwise a null goes unnoticed until
    // get dereferences it.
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
  }

  @Override
  public OrderServiceDetailsFragment get() {
    // Resolution order is activity, cars, location, date, and an exception from any provider stops
    // the call before the module runs. A null return from the module throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideOrderServiceDetailsFragment(
            activityProvider.get(),
            carsFragmentProvider.get(),
            locationFragmentProvider.get(),
            dateFragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory with the same five arguments as the constructor, in the same order.
   */
  public static Factory<OrderServiceDetailsFragment> create(
      OrderModule module,
      Provider<OrderActivity> activityProvider,
      Provider<OrderCarsFragment> carsFragmentProvider,
      Provider<OrderLocationFragment> locationFragmentProvider,
      Provider<OrderDateFragment> dateFragmentProvider) {
    return new OrderModule_ProvideOrderServiceDetailsFragmentFactory(
        module,
        activityProvider,
        carsFragmentProvider,
        locationFragmentProvider,
        dateFragmentProvider);
  }

  /**
   * Proxies {@link OrderModule#provideOrderServiceDetailsFragment(OrderActivity, OrderCarsFragment, OrderLocationFragment, OrderDateFragment)}.
   */
  public static OrderServiceDetailsFragment proxyProvideOrderServiceDetailsFragment(
      OrderModule instance,
      OrderActivity activity,
      OrderCarsFragment carsFragment,
      OrderLocationFragment locationFragment,
      OrderDateFragment dateFragment) {
    // The result is returned as is, with no non-null check.
    return instance.provideOrderServiceDetailsFragment(
        activity,
        carsFragment,
        locationFragment,
        dateFragment);
  }
}
