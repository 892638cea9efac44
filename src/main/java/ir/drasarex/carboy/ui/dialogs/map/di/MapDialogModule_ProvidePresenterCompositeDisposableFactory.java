/*
 * Provider that asks MapDialogModule for the presenter-qualified CompositeDisposable on every
 * get() and rejects a null result; keeping a single instance is left to the caller, such as the
 * DoubleCheck wrapper in the component.
 */
package ir.drasarex.carboy.ui.dialogs.map.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class MapDialogModule_ProvidePresenterCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final MapDialogModule module;

  public MapDialogModule_ProvidePresenterCompositeDisposableFactory(MapDialogModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        module.providePresenterCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(MapDialogModule module) {
    return new MapDialogModule_ProvidePresenterCompositeDisposableFactory(module);
  }

  /** Proxies {@link MapDialogModule#providePresenterCompositeDisposable()}. */
  public static CompositeDisposable proxyProvidePresenterCompositeDisposable(MapDialogModule instance) {
    // Calls the module directly, without the null check that get() performs.
    return instance.providePresenterCompositeDisposable();
  }
}
