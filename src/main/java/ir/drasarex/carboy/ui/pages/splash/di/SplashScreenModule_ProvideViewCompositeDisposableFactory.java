/*
 * Adapts the module's view-side CompositeDisposable method to a Dagger Factory. Each get produces
 * a fresh instance. DaggerSplashScreenComponent wraps it in DoubleCheck, so one activity component
 * hands out a single view disposable.
 */
package ir.drasarex.carboy.ui.pages.splash.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class SplashScreenModule_ProvideViewCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final SplashScreenModule module;

  public SplashScreenModule_ProvideViewCompositeDisposableFactory(SplashScreenModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {  
    // A null from the module becomes a NullPointerException here, with a message pointing at the
    // @Provides method.
    return Preconditions.checkNotNull(
        module.provideViewCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(SplashScreenModule module) {  
    return new SplashScreenModule_ProvideViewCompositeDisposableFactory(module);
  }

  /** Proxies {@link SplashScreenModule#provideViewCompositeDisposable()}. */
  public static CompositeDisposable proxyProvideViewCompositeDisposable(SplashScreenModule instance) {  
    // Bypasses the null check that get performs.
    return instance.provideViewCompositeDisposable();
  }
}
