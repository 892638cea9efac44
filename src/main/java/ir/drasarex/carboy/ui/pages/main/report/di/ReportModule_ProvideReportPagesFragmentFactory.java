/*
 * Exposes ReportModule's page list as a Factory. Each get returns a new list holding new running
 * and completed fragments, so the component caches it to keep a single set of pages.
 */
package ir.drasarex.carboy.ui.pages.main.report.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.base.BaseFragment;

import java.util.List;

public final class ReportModule_ProvideReportPagesFragmentFactory implements Factory<List<BaseFragment>> {
  private final ReportModule module;

  public ReportModule_ProvideReportPagesFragmentFactory(ReportModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public List<BaseFragment> get() {
    // A null list raises a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideReportPagesFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<BaseFragment>> create(ReportModule module) {
    return new ReportModule_ProvideReportPagesFragmentFactory(module);
  }

  /**
   * Direct module call with no null check; each call builds fresh fragments.
   */
  public static List<BaseFragment> proxyProvideReportPagesFragment(ReportModule instance) {
    return instance.provideReportPagesFragment();
  }
}
