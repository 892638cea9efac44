package ir.drasarex.carboy.ui.pages.location_access.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Adapts the module's view-disposable method to Dagger's Factory interface. Each get() returns the
 * module's new CompositeDisposable after a null check, and caching is left to the DoubleCheck
 * wrapper the component adds. The static proxy skips the null check.
 */
public final class LocationAccessModule_ProvideViewCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final LocationAccessModule module;

  public LocationAccessModule_ProvideViewCompositeDisposableFactory(LocationAccessModule module) {
    // Checked only with assertions enabled; a null module otherwise surfaces in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return Preconditions.checkNotNull(
        module.provideViewCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(LocationAccessModule module) {
    return new LocationAccessModule_ProvideViewCompositeDisposableFactory(module);
  }

  /** Proxies {@link LocationAccessModule#provideViewCompositeDisposable()}. */
  public static CompositeDisposable proxyProvideViewCompositeDisposable(
      LocationAccessModule instance) {
    return instance.provideViewCompositeDisposable();
  }
}
