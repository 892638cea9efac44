/*
 * Wraps ReportModule's presenter CompositeDisposable method as a Factory. Every get makes a new
 * instance, and the component's DoubleCheck keeps one per component.
 */
package ir.drasarex.carboy.ui.pages.main.report.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ReportModule_ProvidePresenterCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final ReportModule module;

  public ReportModule_ProvidePresenterCompositeDisposableFactory(ReportModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // A null from the module turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePresenterCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(ReportModule module) {
    return new ReportModule_ProvidePresenterCompositeDisposableFactory(module);
  }

  /**
   * Calls the module directly, without the null check that get applies.
   */
  public static CompositeDisposable proxyProvidePresenterCompositeDisposable(ReportModule instance) {
    return instance.providePresenterCompositeDisposable();
  }
}
