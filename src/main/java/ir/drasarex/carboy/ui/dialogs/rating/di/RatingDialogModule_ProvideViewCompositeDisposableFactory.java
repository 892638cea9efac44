/*
 * Wraps RatingDialogModule.provideViewCompositeDisposable as a Factory, calling it on each get()
 * and rejecting null; the component's DoubleCheck, not this class, keeps it to one instance.
 */
package ir.drasarex.carboy.ui.dialogs.rating.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class RatingDialogModule_ProvideViewCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final RatingDialogModule module;

  public RatingDialogModule_ProvideViewCompositeDisposableFactory(RatingDialogModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // No caching: every call yields a fresh CompositeDisposable from the module.
    return Preconditions.checkNotNull(
        module.provideViewCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(RatingDialogModule module) {
    return new RatingDialogModule_ProvideViewCompositeDisposableFactory(module);
  }

  /** Proxies {@link RatingDialogModule#provideViewCompositeDisposable()}. */
  public static CompositeDisposable proxyProvideViewCompositeDisposable(RatingDialogModule instance) {
    // Direct call into the module without get()'s null check.
    return instance.provideViewCompositeDisposable();
  }
}
