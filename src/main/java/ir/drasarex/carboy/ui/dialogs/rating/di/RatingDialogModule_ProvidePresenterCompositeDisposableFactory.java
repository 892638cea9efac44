/*
 * Wraps RatingDialogModule.providePresenterCompositeDisposable as a Factory, calling it on every
 * get() and rejecting a null result; any single-instance behaviour comes from the DoubleCheck the
 * component wraps around it.
 */
package ir.drasarex.carboy.ui.dialogs.rating.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class RatingDialogModule_ProvidePresenterCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final RatingDialogModule module;

  public RatingDialogModule_ProvidePresenterCompositeDisposableFactory(
      RatingDialogModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Each call makes a new CompositeDisposable; nothing is cached here.
    return Preconditions.checkNotNull(
        module.providePresenterCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(RatingDialogModule module) {
    return new RatingDialogModule_ProvidePresenterCompositeDisposableFactory(module);
  }

  /** Proxies {@link RatingDialogModule#providePresenterCompositeDisposable()}. */
  public static CompositeDisposable proxyProvidePresenterCompositeDisposable(
      RatingDialogModule instance) {
    // Calls the module directly and, unlike get(), skips the null check.
    return instance.providePresenterCompositeDisposable();
  }
}
