/*
 * Fills the adapter and comparator fields of a ReportActivity from two providers. injectMembers
 * rejects a null activity, then assigns both fields, asking each provider for a value at that
 * moment. The static helpers set one field each and skip the null check. Whether values are shared
 * across activities depends on the providers passed to create.
 */
package ir.drasarex.carboy.ui.pages.report;

import dagger.MembersInjector;

import ir.drasarex.carboy.models.order.report.OrderComparator;
import ir.drasarex.carboy.ui.pages.adapters.CompletedServicesAdapter;

import javax.inject.Provider;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  private final Provider<CompletedServicesAdapter> adapterProvider;

  private final Provider<OrderComparator> comparatorProvider;

  public ReportActivity_MembersInjector(
      Provider<CompletedServicesAdapter> adapterProvider, Provider<OrderComparator> comparatorProvider) {
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert comparatorProvider != null;
    this.comparatorProvider = comparatorProvider;
  }

  public static MembersInjector<ReportActivity> create(
      Provider<CompletedServicesAdapter> adapterProvider, Provider<OrderComparator> comparatorProvider) {
    return new ReportActivity_MembersInjector(adapterProvider, comparatorProvider);
  }

  @Override
  public void injectMembers(ReportActivity instance) {
    // This throws an explicit NullPointerException with a message, instead of failing at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adapter = adapterProvider.get();
    instance.comparator = comparatorProvider.get();
  }

  public static void injectAdapter(
      ReportActivity instance, Provider<CompletedServicesAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectComparator(ReportActivity instance, Provider<OrderComparator> comparatorProvider) {
    instance.comparator = comparatorProvider.get();
  }
}
