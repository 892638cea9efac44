/*
 * Fills the fragment's two injected fields, adapter and comparator, from the providers given at
 * construction. injectMembers sets both fields at once. injectAdapter and injectComparator each
 * set a single field from the provider passed in. Each assignment calls get() on its provider, so
 * whether the instances are shared depends on how those providers are scoped.
 */
package ir.drasarex.carboy.ui.pages.main.report.completed;

import dagger.MembersInjector;

import ir.drasarex.carboy.models.order.report.OrderComparator;
import ir.drasarex.carboy.ui.pages.adapters.CompletedServicesAdapter;

import javax.inject.Provider;

public final class ReportCompletedServicesFragment_MembersInjector
    implements MembersInjector<ReportCompletedServicesFragment> {
  private final Provider<CompletedServicesAdapter> adapterProvider;

  private final Provider<OrderComparator> comparatorProvider;

  public ReportCompletedServicesFragment_MembersInjector(
      Provider<CompletedServicesAdapter> adapterProvider,
      Provider<OrderComparator> comparatorProvider) {
    // Java assert statements run only when assertions are enabled, so a null provider may
    // otherwise pass unnoticed until get() is called.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert comparatorProvider != null;
    this.comparatorProvider = comparatorProvider;
  }

  public static MembersInjector<ReportCompletedServicesFragment> create(
      Provider<CompletedServicesAdapter> adapterProvider,
      Provider<OrderComparator> comparatorProvider) {
    return new ReportCompletedServicesFragment_MembersInjector(
        adapterProvider, comparatorProvider);
  }

  @Override
  public void injectMembers(ReportCompletedServicesFragment instance) {
    // A null fragment fails at once with a clear message instead of an anonymous
    // NullPointerException on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adapter = adapterProvider.get();
    instance.comparator = comparatorProvider.get();
  }

  /**
   * Static form that sets only the adapter field and leaves comparator untouched.
   */
  public static void injectAdapter(
      ReportCompletedServicesFragment instance,
      Provider<CompletedServicesAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectComparator(
      ReportCompletedServicesFragment instance,
      Provider<OrderComparator> comparatorProvider) {
    instance.comparator = comparatorProvider.get();
  }
}
