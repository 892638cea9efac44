/*
 * Adapts ReportModule's fragment provider method to Dagger's Factory interface around one held
 * module; create() wraps a module, and the static proxy calls the module directly.
 */
package ir.drasarex.carboy.ui.pages.main.report.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.ui.pages.main.report.ReportFragment;

/**
 * Builds the ReportFragment from ReportModule.provideReportFragment. Nothing is cached, so each
 * get() calls the module again.
 */
public final  class ReportModule_ProvideReportFragmentFactory implements Factory<ReportFragment> {
  private final ReportModule module;

  public ReportModule_ProvideReportFragmentFactory(ReportModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ReportFragment get() {  
    // A null result becomes a NullPointerException carrying this message rather than reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideReportFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportFragment> create(ReportModule module) {  
    return new ReportModule_ProvideReportFragmentFactory(module);
  }

  /** Proxies {@link ReportModule#provideReportFragment()}. */
  public static ReportFragment proxyProvideReportFragment(ReportModule instance) {
    // Unlike get(), this skips the null check, so a null from the module is returned as is.
    return instance.provideReportFragment();
  }
}
