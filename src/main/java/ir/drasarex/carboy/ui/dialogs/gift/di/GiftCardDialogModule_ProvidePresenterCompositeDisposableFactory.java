/*
 * Exposes the module's presenter CompositeDisposable method as a Factory. Each get calls the
 * module again and throws if it returns null, so sharing one disposable depends on the component's
 * DoubleCheck wrapper.
 */
package ir.drasarex.carboy.ui.dialogs.gift.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class GiftCardDialogModule_ProvidePresenterCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final GiftCardDialogModule module;

  public GiftCardDialogModule_ProvidePresenterCompositeDisposableFactory(
      GiftCardDialogModule module) {
    // Enforced only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    CompositeDisposable result =
        Preconditions.checkNotNull(
            module.providePresenterCompositeDisposable(),
            "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<CompositeDisposable> create(GiftCardDialogModule module) {
    return new GiftCardDialogModule_ProvidePresenterCompositeDisposableFactory(module);
  }

  /**
   * Same module call as get, but without its null check.
   */
  public static CompositeDisposable proxyProvidePresenterCompositeDisposable(
      GiftCardDialogModule instance) {
    return instance.providePresenterCompositeDisposable();
  }
}
