/*
 * Adapts the module's presenter-side CompositeDisposable method to a Dagger Factory. get calls the
 * module every time, so each call returns a new instance. Reuse happens only when the component
 * wraps this factory in DoubleCheck, as DaggerSplashScreenComponent does.
 */
package ir.drasarex.carboy.ui.pages.splash.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class SplashScreenModule_ProvidePresenterCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final SplashScreenModule module;

  /**
   * The assert runs only when assertions are enabled; otherwise a null module fails later, on the
   * first get.
   */
  public SplashScreenModule_ProvidePresenterCompositeDisposableFactory(SplashScreenModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {  
    return Preconditions.checkNotNull(
        module.providePresenterCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(SplashScreenModule module) {  
    return new SplashScreenModule_ProvidePresenterCompositeDisposableFactory(module);
  }

  /** Proxies {@link SplashScreenModule#providePresenterCompositeDisposable()}. */
  public static CompositeDisposable proxyProvidePresenterCompositeDisposable(SplashScreenModule instance) {  
    // Unlike get, this skips the null check and returns whatever the module gives.
    return instance.providePresenterCompositeDisposable();
  }
}
