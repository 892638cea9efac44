package ir.drasarex.carboy.ui.pages.location_access.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Adapts the module's presenter-disposable method to Dagger's Factory interface. create wraps a
 * module, and each get() calls the module method anew and rejects a null result with a
 * NullPointerException. This class caches nothing; the component wraps it in DoubleCheck for
 * reuse. The static proxy calls the module method directly, without the null check.
 */
public final class LocationAccessModule_ProvidePresenterCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final LocationAccessModule module;

  public LocationAccessModule_ProvidePresenterCompositeDisposableFactory(
      LocationAccessModule module) {
    // This assert only runs when JVM assertions are enabled. Otherwise a null module is stored and
    // fails with a NullPointerException at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return Preconditions.checkNotNull(
        module.providePresenterCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(LocationAccessModule module) {
    return new LocationAccessModule_ProvidePresenterCompositeDisposableFactory(module);
  }

  /** Proxies {@link LocationAccessModule#providePresenterCompositeDisposable()}. */
  public static CompositeDisposable proxyProvidePresenterCompositeDisposable(
      LocationAccessModule instance) {
    return instance.providePresenterCompositeDisposable();
  }
}
