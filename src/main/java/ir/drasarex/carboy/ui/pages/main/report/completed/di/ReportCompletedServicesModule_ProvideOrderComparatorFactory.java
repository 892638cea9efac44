/*
 * Wraps the module's comparator method as a Factory. Each get creates a new OrderComparator, and
 * caching is left to the component's DoubleCheck wrapper.
 */
package ir.drasarex.carboy.ui.pages.main.report.completed.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.models.order.report.OrderComparator;

public final class ReportCompletedServicesModule_ProvideOrderComparatorFactory implements Factory<OrderComparator> {
  private final ReportCompletedServicesModule module;

  public ReportCompletedServicesModule_ProvideOrderComparatorFactory(ReportCompletedServicesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderComparator get() {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideOrderComparator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderComparator> create(ReportCompletedServicesModule module) {
    return new ReportCompletedServicesModule_ProvideOrderComparatorFactory(module);
  }

  /**
   * Bypasses get and its null check, calling the module method directly.
   */
  public static OrderComparator proxyProvideOrderComparator(ReportCompletedServicesModule instance) {
    return instance.provideOrderComparator();
  }
}
