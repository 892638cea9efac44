/*
 * Exposes ReportModule's CompositeDisposable provider method as a Dagger Factory, calling the held
 * module on every get() with no caching here.
 */
package ir.drasarex.carboy.ui.pages.main.report.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final  class ReportModule_ProvideViewCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final ReportModule module;

  public ReportModule_ProvideViewCompositeDisposableFactory(ReportModule module) {  
    // The assert is checked only when assertions are enabled; with them off, a null module fails
    // at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {  
    return Preconditions.checkNotNull(
        module.provideViewCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(ReportModule module) {  
    return new ReportModule_ProvideViewCompositeDisposableFactory(module);
  }

  /** Proxies {@link ReportModule#provideViewCompositeDisposable()}. */
  public static CompositeDisposable proxyProvideViewCompositeDisposable(ReportModule instance) {
    // Unlike get(), this returns the module's value without the null check.
    return instance.provideViewCompositeDisposable();
  }
}
