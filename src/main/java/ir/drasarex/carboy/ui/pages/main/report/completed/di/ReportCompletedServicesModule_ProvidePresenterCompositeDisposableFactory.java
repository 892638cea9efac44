/*
 * Exposes the module's presenter CompositeDisposable method as a Factory. Every get returns a new
 * CompositeDisposable, so sharing one per component depends on the DoubleCheck wrapper the
 * component adds.
 */
package ir.drasarex.carboy.ui.pages.main.report.completed.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ReportCompletedServicesModule_ProvidePresenterCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final ReportCompletedServicesModule module;

  public ReportCompletedServicesModule_ProvidePresenterCompositeDisposableFactory(ReportCompletedServicesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // A null result raises a NullPointerException with this message instead of being passed on.
    return Preconditions.checkNotNull(module.providePresenterCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(ReportCompletedServicesModule module) {
    return new ReportCompletedServicesModule_ProvidePresenterCompositeDisposableFactory(module);
  }

  /**
   * Direct call for callers that hold a module instance; no null check is applied.
   */
  public static CompositeDisposable proxyProvidePresenterCompositeDisposable(ReportCompletedServicesModule instance) {
    return instance.providePresenterCompositeDisposable();
  }
}
