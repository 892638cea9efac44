/*
 * Adapts OrderFactorModule.provideViewCompositeDisposable to the Factory interface for the
 * component. get calls the module every time and turns a null result into a NullPointerException.
 */
package ir.drasarex.carboy.ui.pages.order.factor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

@SuppressWarnings("all")
public final class OrderFactorModule_ProvideViewCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final OrderFactorModule module;

  public OrderFactorModule_ProvideViewCompositeDisposableFactory(OrderFactorModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return Preconditions.checkNotNull(
        module.provideViewCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory that caches nothing; the component wraps it in DoubleCheck so the
   * fragment sees one disposable per component.
   */
  public static Factory<CompositeDisposable> create(OrderFactorModule module) {
    return new OrderFactorModule_ProvideViewCompositeDisposableFactory(module);
  }

  /** Proxies {@link OrderFactorModule#provideViewCompositeDisposable()}. */
  public static CompositeDisposable proxyProvideViewCompositeDisposable(OrderFactorModule instance) {
    // This calls the module directly, without the null check that get performs.
    return instance.provideViewCompositeDisposable();
  }
}
