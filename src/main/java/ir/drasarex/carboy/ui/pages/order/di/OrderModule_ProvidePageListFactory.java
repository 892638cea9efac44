/*
 * Supplies the list of order pages by handing six fragments to the module's providePageList. Each
 * fragment comes from its own provider, and get reads each provider once per call in a fixed
 * order: cars, kiloometer, location, date, details, factor. The list's content and order come from
 * the module method, not from this factory. The static proxy builds the list from fragments the
 * caller has already resolved.
 */
package ir.drasarex.carboy.ui.pages.order.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.ui.pages.order.OrderFragmentContract;
import ir.drasarex.carboy.ui.pages.order.car.OrderCarsFragment;
import ir.drasarex.carboy.ui.pages.order.date.OrderDateFragment;
import ir.drasarex.carboy.ui.pages.order.details.OrderServiceDetailsFragment;
import ir.drasarex.carboy.ui.pages.order.factor.OrderFactorFragment;
import ir.drasarex.carboy.ui.pages.order.kiloometer.OrderCarKiloometerFragment;
import ir.drasarex.carboy.ui.pages.order.location.OrderLocationFragment;

import java.util.List;

import javax.inject.Provider;

/**
 * Builds the page list from the scoped fragment providers, so the list holds the shared instances.
 */
public final class OrderModule_ProvidePageListFactory implements Factory<List<OrderFragmentContract>> {
  /**
   * The module whose providePageList assembles the list; this factory only gathers its inputs.
   */
  private final OrderModule module;

  private final Provider<OrderCarsFragment> carsFragmentProvider;

  private final Provider<OrderCarKiloometerFragment> kiloometerFragmentProvider;

  private final Provider<OrderLocationFragment> locationFragmentProvider;

  private final Provider<OrderDateFragment> dateFragmentProvider;

  private final Provider<OrderServiceDetailsFragment> detailsFragmentProvider;

  /**
   * Provider of the last argument passed to providePageList.
   */
  private final Provider<OrderFactorFragment> factorFragmentProvider;

  public OrderModule_ProvidePageListFactory(
      OrderModule module,
      Provider<OrderCarsFragment> carsFragmentProvider,
      Provider<OrderCarKiloometerFragment> kiloometerFragmentProvider,
      Provider<OrderLocationFragment> locationFragmentProvider,
      Provider<OrderDateFragment> dateFragmentProvider,
      Provider<OrderServiceDetailsFragment> detailsFragmentProvider,
      Provider<OrderFactorFragment> factorFragmentProvider) {
    // Asserts run only with JVM assertions enabled; with them off, a null provider is stored and
    // fails when get first calls it.
    assert module != null;
    this.module = module;
    assert carsFragmentProvider != null;
    this.carsFragmentProvider = carsFragmentProvider;
    assert kiloometerFragmentProvider != null;
    this.kiloometerFragmentProvider = kiloometerFragmentProvider;
    assert locationFragmentProvider != null;
    this.locationFragmentProvider = locationFragmentProvider;
    assert dateFragmentProvider != null;
    this.dateFragmentProvider = dateFragmentProvider;
    assert detailsFragmentProvider != null;
    this.detailsFragmentProvider = detailsFragmentProvider;
    assert factorFragmentProvider != null;
    this.factorFragmentProvider = factorFragmentProvider;
  }

  @Override
  public List<OrderFragmentContract> get() {
    // All six providers are resolved before providePageList runs, so a failure in any of them
    // produces no list at all. Whether the list holds the same fragment objects that other
    // consumers see depends on whether these providers return one instance each time. A null list
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePageList(
            carsFragmentProvider.get(),
            kiloometerFragmentProvider.get(),
            locationFragmentProvider.get(),
            dateFragmentProvider.get(),
            detailsFragmentProvider.get(),
            factorFragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same six arguments as the constructor, in the same order.
   */
  public static Factory<List<OrderFragmentContract>> create(
      OrderModule module,
      Provider<OrderCarsFragment> carsFragmentProvider,
      Provider<OrderCarKiloometerFragment> kiloometerFragmentProvider,
      Provider<OrderLocationFragment> locationFragmentProvider,
      Provider<OrderDateFragment> dateFragmentProvider,
      Provider<OrderServiceDetailsFragment> detailsFragmentProvider,
      Provider<OrderFactorFragment> factorFragmentProvider) {
    return new OrderModule_ProvidePageListFactory(
        module,
        carsFragmentProvider,
        kiloometerFragmentProvider,
        locationFragmentProvider,
        dateFragmentProvider,
        detailsFragmentProvider,
        factorFragmentProvider);
  }

  /**
   * Proxies {@link OrderModule#providePageList(OrderCarsFragment, OrderCarKiloometerFragment, OrderLocationFragment, OrderDateFragment, OrderServiceDetailsFragment, OrderFactorFragment)}.
   */
  public static List<OrderFragmentContract> proxyProvidePageList(
      OrderModule instance,
      OrderCarsFragment carsFragment,
      OrderCarKiloometerFragment kiloometerFragment,
      OrderLocationFragment locationFragment,
      OrderDateFragment dateFragment,
      OrderServiceDetailsFragment detailsFragment,
      OrderFactorFragment factorFragment) {
    // Returns the module's list directly, with no null check, built from fragments the caller has
    // already obtained.
    return instance.providePageList(
        carsFragment,
        kiloometerFragment,
        locationFragment,
        dateFragment,
        detailsFragment,
        factorFragment);
  }
}
