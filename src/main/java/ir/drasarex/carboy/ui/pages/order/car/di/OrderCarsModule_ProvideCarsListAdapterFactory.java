/*
 * Supplies a CarsListAdapter by reading a Context from its provider and passing it to
 * OrderCarsModule.provideCarsListAdapter on each get.
 */
package ir.drasarex.carboy.ui.pages.order.car.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.ui.pages.adapters.CarsListAdapter;

import javax.inject.Provider;

public final class OrderCarsModule_ProvideCarsListAdapterFactory
    implements Factory<CarsListAdapter> {
  private final OrderCarsModule module;

  private final Provider<Context> contextProvider;

  public OrderCarsModule_ProvideCarsListAdapterFactory(
      OrderCarsModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarsListAdapter get() {
    // A null adapter from the module throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        module.provideCarsListAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CarsListAdapter> create(
      OrderCarsModule module, Provider<Context> contextProvider) {
    return new OrderCarsModule_ProvideCarsListAdapterFactory(module, contextProvider);
  }

  public static CarsListAdapter proxyProvideCarsListAdapter(
      OrderCarsModule instance, Context context) {
    // Calls the module method directly, with no provider and no null check.
    return instance.provideCarsListAdapter(context);
  }
}
