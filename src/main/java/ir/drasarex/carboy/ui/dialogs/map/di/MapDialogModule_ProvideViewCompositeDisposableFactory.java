/*
 * Provider that asks MapDialogModule for the view-qualified CompositeDisposable on every get() and
 * rejects a null result; it caches nothing, so any single-instance scoping must be added by
 * whoever wraps it.
 */
package ir.drasarex.carboy.ui.dialogs.map.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class MapDialogModule_ProvideViewCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final MapDialogModule module;

  public MapDialogModule_ProvideViewCompositeDisposableFactory(MapDialogModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        module.provideViewCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(MapDialogModule module) {
    return new MapDialogModule_ProvideViewCompositeDisposableFactory(module);
  }

  /** Proxies {@link MapDialogModule#provideViewCompositeDisposable()}. */
  public static CompositeDisposable proxyProvideViewCompositeDisposable(MapDialogModule instance) {
    // Calls the module directly, without the null check that get() performs.
    return instance.provideViewCompositeDisposable();
  }
}
