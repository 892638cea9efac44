/*
 * Adapts ReportRunningServicesModule.providePresenterCompositeDisposable to a Factory. get calls
 * the module every time and rejects a null result. create builds the factory that a component then
 * wraps. The static proxy calls the module method directly, without the null check.
 */
package ir.drasarex.carboy.ui.pages.main.report.running.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ReportRunningServicesModule_ProvidePresenterCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final ReportRunningServicesModule module;

  public ReportRunningServicesModule_ProvidePresenterCompositeDisposableFactory(
      ReportRunningServicesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Nothing is cached here. Any sharing comes from the caller wrapping this factory, as the
    // report component does with DoubleCheck.
    return Preconditions.checkNotNull(
        module.providePresenterCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable>
      create(ReportRunningServicesModule module) {
    return new ReportRunningServicesModule_ProvidePresenterCompositeDisposableFactory(module);
  }

  /** Proxies {@link ReportRunningServicesModule#providePresenterCompositeDisposable()}. */
  public static CompositeDisposable proxyProvidePresenterCompositeDisposable(
      ReportRunningServicesModule instance) {
    return instance.providePresenterCompositeDisposable();
  }
}
