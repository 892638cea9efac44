/*
 * Fills ReportFragment's four injected fields from providers. injectMembers sets all of them in
 * one pass, while each static inject method sets a single field. Each provider's get() is called
 * at injection time, so the fragment receives whatever instance the provider hands out then.
 */
package ir.drasarex.carboy.ui.pages.main.report;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.base.BaseFragment;
import ir.drasarex.carboy.models.tabs.report.IReportTab;
import ir.drasarex.carboy.ui.pages.adapters.MainPagerAdapter;

import java.util.List;

import javax.inject.Provider;

public final class ReportFragment_MembersInjector implements MembersInjector<ReportFragment> {
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<List<IReportTab>> tabsProvider;

  private final Provider<List<BaseFragment>> pagesProvider;

  private final Provider<MainPagerAdapter> adapterProvider;

  public ReportFragment_MembersInjector(
      Provider<CompositeDisposable> disposableProvider,
      Provider<List<IReportTab>> tabsProvider,
      Provider<List<BaseFragment>> pagesProvider,
      Provider<MainPagerAdapter> adapterProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider fails as a
    // NullPointerException on first injection.
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
    assert tabsProvider != null;
    this.tabsProvider = tabsProvider;
    assert pagesProvider != null;
    this.pagesProvider = pagesProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ReportFragment> create(
      Provider<CompositeDisposable> disposableProvider,
      Provider<List<IReportTab>> tabsProvider,
      Provider<List<BaseFragment>> pagesProvider,
      Provider<MainPagerAdapter> adapterProvider) {
    return new ReportFragment_MembersInjector(
        disposableProvider, tabsProvider, pagesProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ReportFragment instance) {
    // A null target is rejected up front with a clear message instead of failing at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields have package access, which is why this writer sits in the fragment's package.
    instance.disposable = disposableProvider.get();
    instance.tabs = tabsProvider.get();
    instance.pages = pagesProvider.get();
    instance.adapter = adapterProvider.get();
  }

  /**
   * Unlike injectMembers, these setters do not check instance, so a null instance fails with
   * NullPointerException at the field write.
   */
  public static void injectDisposable(
      ReportFragment instance, Provider<CompositeDisposable> disposableProvider) {
    instance.disposable = disposableProvider.get();
  }

  public static void injectTabs(ReportFragment instance, Provider<List<IReportTab>> tabsProvider) {
    instance.tabs = tabsProvider.get();
  }

  public static void injectPages(
      ReportFragment instance, Provider<List<BaseFragment>> pagesProvider) {
    instance.pages = pagesProvider.get();
  }

  public static void injectAdapter(
      ReportFragment instance, Provider<MainPagerAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
