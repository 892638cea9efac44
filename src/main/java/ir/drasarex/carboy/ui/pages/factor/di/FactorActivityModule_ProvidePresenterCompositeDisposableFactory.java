/*
 * Adapts FactorActivityModule's presenter-disposable method to the Factory interface, so the
 * component can wrap it in a caching provider. get calls the module afresh on each use, creating a
 * new CompositeDisposable every time, and rejects a null return with NullPointerException. The
 * static proxy calls the same method without that null check.
 */
package ir.drasarex.carboy.ui.pages.factor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class FactorActivityModule_ProvidePresenterCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final FactorActivityModule module;

  public FactorActivityModule_ProvidePresenterCompositeDisposableFactory(
      FactorActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return Preconditions.checkNotNull(
        module.providePresenterCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable>
      create(FactorActivityModule module) {
    return new FactorActivityModule_ProvidePresenterCompositeDisposableFactory(module);
  }

  public static CompositeDisposable proxyProvidePresenterCompositeDisposable(
      FactorActivityModule instance) {
    return instance.providePresenterCompositeDisposable();
  }
}
