/*
 * Adapts OrderModule.provideMainPageAdapter to Dagger's Factory interface. Each get asks the
 * activity provider for the activity, passes it to the module and fails if the module returns
 * null. Each call returns a new adapter; the component's DoubleCheck wrapper is what keeps one
 * adapter per component.
 */
package ir.drasarex.carboy.ui.pages.order.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.ui.pages.adapters.MainPagerAdapter;
import ir.drasarex.carboy.ui.pages.order.OrderActivity;

import javax.inject.Provider;

public final class OrderModule_ProvideMainPageAdapterFactory
    implements Factory<MainPagerAdapter> {
  private final OrderModule module;

  private final Provider<OrderActivity> activityProvider;

  public OrderModule_ProvideMainPageAdapterFactory(
      OrderModule module, Provider<OrderActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public MainPagerAdapter get() {
    // Each call fetches the activity again; with the component's cached activity provider, that is
    // always the same activity.
    return Preconditions.checkNotNull(
        module.provideMainPageAdapter(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainPagerAdapter> create(
      OrderModule module, Provider<OrderActivity> activityProvider) {
    return new OrderModule_ProvideMainPageAdapterFactory(module, activityProvider);
  }
  
  /** Proxies {@link OrderModule#provideMainPageAdapter(OrderActivity)}. */
  public static MainPagerAdapter proxyProvideMainPageAdapter(
      OrderModule instance, OrderActivity activity) {
    // Calls the module with an activity supplied directly, with no provider involved and no null
    // check on the result.
    return instance.provideMainPageAdapter(activity);
  }
}
