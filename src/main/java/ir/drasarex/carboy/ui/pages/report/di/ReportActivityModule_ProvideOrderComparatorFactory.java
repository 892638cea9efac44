/*
 * Wraps the module's comparator method as a Factory. Each get call produces a fresh
 * OrderComparator, and the component's DoubleCheck wrapper turns this into one shared instance.
 */
package ir.drasarex.carboy.ui.pages.report.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.models.order.report.OrderComparator;

public final class ReportActivityModule_ProvideOrderComparatorFactory
    implements Factory<OrderComparator> {
  private final ReportActivityModule module;

  public ReportActivityModule_ProvideOrderComparatorFactory(ReportActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderComparator get() {
    // A null from the module throws here, with a message naming the non-nullable @Provides
    // contract.
    return Preconditions.checkNotNull(
        module.provideOrderComparator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderComparator> create(ReportActivityModule module) {
    return new ReportActivityModule_ProvideOrderComparatorFactory(module);
  }

  /** Proxies {@link ReportActivityModule#provideOrderComparator()}. */
  public static OrderComparator proxyProvideOrderComparator(ReportActivityModule instance) {
    // Unlike get, this returns the module's result without checking it for null.
    return instance.provideOrderComparator();
  }
}
