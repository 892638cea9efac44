/*
 * Wraps the module's CompositeDisposable method as a Factory. Each get call yields a new, empty
 * CompositeDisposable. The component caches the first one so that all of its presenters share a
 * single set.
 */
package ir.drasarex.carboy.ui.pages.report.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ReportActivityModule_ProvidePresenterCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final ReportActivityModule module;

  public ReportActivityModule_ProvidePresenterCompositeDisposableFactory(
      ReportActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // The module always returns a new object, so this check guards only against a changed module
    // that returns null.
    return Preconditions.checkNotNull(
        module.providePresenterCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(ReportActivityModule module) {
    return new ReportActivityModule_ProvidePresenterCompositeDisposableFactory(module);
  }

  /** Proxies {@link ReportActivityModule#providePresenterCompositeDisposable()}. */
  public static CompositeDisposable proxyProvidePresenterCompositeDisposable(
      ReportActivityModule instance) {
    // This hands back the module's result directly, with no null check and no caching.
    return instance.providePresenterCompositeDisposable();
  }
}
