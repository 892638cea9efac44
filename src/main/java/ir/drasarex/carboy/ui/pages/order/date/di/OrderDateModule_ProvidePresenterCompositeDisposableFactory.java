/*
 * Exposes OrderDateModule's presenter-disposable method as a Provider. get() calls the module
 * every time and throws NullPointerException if it returns null, while the static proxy calls the
 * module without that check. The factory does no caching itself; the component wraps it in
 * DoubleCheck.
 */
package ir.drasarex.carboy.ui.pages.order.date.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class OrderDateModule_ProvidePresenterCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final OrderDateModule module;

  public OrderDateModule_ProvidePresenterCompositeDisposableFactory(OrderDateModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Each call reaches the module, which returns a new CompositeDisposable every time.
    return Preconditions.checkNotNull(
        module.providePresenterCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(OrderDateModule module) {
    return new OrderDateModule_ProvidePresenterCompositeDisposableFactory(module);
  }

  /** Proxies {@link OrderDateModule#providePresenterCompositeDisposable()}. */
  public static CompositeDisposable proxyProvidePresenterCompositeDisposable(
      OrderDateModule instance) {
    return instance.providePresenterCompositeDisposable();
  }
}
