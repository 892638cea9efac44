/*
 * Hands out the CompositeDisposable from providePresenterCompositeDisposable, which creates a new
 * one on every call. The component wraps this factory in DoubleCheck, so it keeps one instance,
 * and that is the one the activity receives. get throws if the module ever returns null, and the
 * static proxy skips that check.
 */
package ir.drasarex.carboy.ui.pages.main.profile.locations.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class MyLocationsModule_ProvidePresenterCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final MyLocationsModule module;

  public MyLocationsModule_ProvidePresenterCompositeDisposableFactory(MyLocationsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // A null result throws here with this message instead of reaching the activity.
    return Preconditions.checkNotNull(
        module.providePresenterCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(MyLocationsModule module) {
    return new MyLocationsModule_ProvidePresenterCompositeDisposableFactory(module);
  }

  /** Proxies {@link MyLocationsModule#providePresenterCompositeDisposable()}. */
  public static CompositeDisposable proxyProvidePresenterCompositeDisposable(
      MyLocationsModule instance) {
    return instance.providePresenterCompositeDisposable();
  }
}
