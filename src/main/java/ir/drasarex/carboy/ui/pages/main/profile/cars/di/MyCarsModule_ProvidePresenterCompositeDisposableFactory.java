/*
 * Wraps MyCarsModule.providePresenterCompositeDisposable as a Dagger factory. Each get asks the
 * module again, so every call yields a new CompositeDisposable unless the caller caches it, as the
 * component does with DoubleCheck.
 */
package ir.drasarex.carboy.ui.pages.main.profile.cars.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class MyCarsModule_ProvidePresenterCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final MyCarsModule module;

  public MyCarsModule_ProvidePresenterCompositeDisposableFactory(MyCarsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return Preconditions.checkNotNull(
        module.providePresenterCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(MyCarsModule module) {
    return new MyCarsModule_ProvidePresenterCompositeDisposableFactory(module);
  }

  /**
   * A direct call to the module, without the null check that get applies.
   */
  public static CompositeDisposable proxyProvidePresenterCompositeDisposable(MyCarsModule instance) {
    return instance.providePresenterCompositeDisposable();
  }
}
