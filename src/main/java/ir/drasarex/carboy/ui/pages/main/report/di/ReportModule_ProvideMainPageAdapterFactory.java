/*
 * Adapts ReportModule's pager-adapter method to Dagger's Factory interface. It takes the fragment
 * through a Provider, so the fragment is fetched only when an adapter is requested.
 */
package ir.drasarex.carboy.ui.pages.main.report.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.ui.pages.adapters.MainPagerAdapter;
import ir.drasarex.carboy.ui.pages.main.report.ReportFragment;

import javax.inject.Provider;

/**
 * Gets the fragment from fragmentProvider on each call and builds a new adapter. Only the
 * component's DoubleCheck wrapper limits this to one adapter per component.
 */
public final class ReportModule_ProvideMainPageAdapterFactory implements Factory<MainPagerAdapter> {
  private final ReportModule module;

  private final Provider<ReportFragment> fragmentProvider;

  /**
   * These asserts run only when assertions are enabled; otherwise a null provider would only
   * surface at the first get.
   */
  public ReportModule_ProvideMainPageAdapterFactory(ReportModule module, Provider<ReportFragment> fragmentProvider) {
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MainPagerAdapter get() {
    // The adapter is built from the fragment's child FragmentManager; a null from the module
    // becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideMainPageAdapter(fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainPagerAdapter> create(ReportModule module, Provider<ReportFragment> fragmentProvider) {
    return new ReportModule_ProvideMainPageAdapterFactory(module, fragmentProvider);
  }

  /**
   * Direct path with an explicit fragment, skipping both the provider and the null check.
   */
  public static MainPagerAdapter proxyProvideMainPageAdapter(ReportModule instance, ReportFragment fragment) {
    return instance.provideMainPageAdapter(fragment);
  }
}
