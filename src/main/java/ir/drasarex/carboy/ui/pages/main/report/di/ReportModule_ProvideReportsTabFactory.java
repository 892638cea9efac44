/*
 * Exposes ReportModule's tab list as a Factory. Each get builds a new two-entry list, the running
 * tab and then the completed tab, matching the order of the page list.
 */
package ir.drasarex.carboy.ui.pages.main.report.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.models.tabs.report.IReportTab;

import java.util.List;

public final class ReportModule_ProvideReportsTabFactory implements Factory<List<IReportTab>> {
  private final ReportModule module;

  public ReportModule_ProvideReportsTabFactory(ReportModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public List<IReportTab> get() {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideReportsTab(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<IReportTab>> create(ReportModule module) {
    return new ReportModule_ProvideReportsTabFactory(module);
  }

  /**
   * Direct module call that skips the null check.
   */
  public static List<IReportTab> proxyProvideReportsTab(ReportModule instance) {
    return instance.provideReportsTab();
  }
}
