/*
 * Wraps provideViewCompositeDisposable as a factory: get calls it on the stored module and throws
 * NullPointerException on a null result. Each call gives a new container; the component's
 * DoubleCheck wrapper is what limits it to one per component.
 */
package ir.drasarex.carboy.ui.pages.main.profile.cars.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class MyCarsModule_ProvideViewCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final MyCarsModule module;

  public MyCarsModule_ProvideViewCompositeDisposableFactory(MyCarsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return Preconditions.checkNotNull(
        module.provideViewCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(MyCarsModule module) {
    return new MyCarsModule_ProvideViewCompositeDisposableFactory(module);
  }

  /**
   * Returns whatever the module gives, skipping the null check in get.
   */
  public static CompositeDisposable proxyProvideViewCompositeDisposable(MyCarsModule instance) {
    return instance.provideViewCompositeDisposable();
  }
}
