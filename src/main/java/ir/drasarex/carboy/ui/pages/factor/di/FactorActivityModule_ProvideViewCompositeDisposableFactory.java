/*
 * Adapts FactorActivityModule's view-disposable method to the Factory interface for the
 * component's cached view binding. Each get asks the module again, which yields a new
 * CompositeDisposable per call, and a null result throws NullPointerException. create and the
 * constructor only store the module, and the proxy skips the null check.
 */
package ir.drasarex.carboy.ui.pages.factor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class FactorActivityModule_ProvideViewCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final FactorActivityModule module;

  public FactorActivityModule_ProvideViewCompositeDisposableFactory(FactorActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return Preconditions.checkNotNull(
        module.provideViewCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(FactorActivityModule module) {
    return new FactorActivityModule_ProvideViewCompositeDisposableFactory(module);
  }

  public static CompositeDisposable proxyProvideViewCompositeDisposable(
      FactorActivityModule instance) {
    return instance.provideViewCompositeDisposable();
  }
}
