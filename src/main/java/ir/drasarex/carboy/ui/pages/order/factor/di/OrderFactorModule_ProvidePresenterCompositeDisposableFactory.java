/*
 * Adapts OrderFactorModule.providePresenterCompositeDisposable to the Factory interface, so the
 * component can wrap it in a caching provider. get calls the module on every invocation and turns
 * a null result into a NullPointerException.
 */
package ir.drasarex.carboy.ui.pages.order.factor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

@SuppressWarnings("all")
public final class OrderFactorModule_ProvidePresenterCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final OrderFactorModule module;

  public OrderFactorModule_ProvidePresenterCompositeDisposableFactory(OrderFactorModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return Preconditions.checkNotNull(
        module.providePresenterCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory that caches nothing; the component adds caching by wrapping it in
   * DoubleCheck.
   */
  public static Factory<CompositeDisposable> create(OrderFactorModule module) {
    return new OrderFactorModule_ProvidePresenterCompositeDisposableFactory(module);
  }

  /** Proxies {@link OrderFactorModule#providePresenterCompositeDisposable()}. */
  public static CompositeDisposable proxyProvidePresenterCompositeDisposable(
      OrderFactorModule instance) {
    // This calls the module directly, without the null check that get performs.
    return instance.providePresenterCompositeDisposable();
  }
}
