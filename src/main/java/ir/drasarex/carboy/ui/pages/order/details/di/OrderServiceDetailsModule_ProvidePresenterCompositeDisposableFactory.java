/*
 * Adapts the module's presenter-disposable method to Dagger's Factory interface. Each get calls
 * the module again and fails if it returns null, so this factory returns a new disposable on every
 * call. Sharing comes only from the DoubleCheck wrapper that the component puts around it.
 */
package ir.drasarex.carboy.ui.pages.order.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class OrderServiceDetailsModule_ProvidePresenterCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final OrderServiceDetailsModule module;

  public OrderServiceDetailsModule_ProvidePresenterCompositeDisposableFactory(
      OrderServiceDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return Preconditions.checkNotNull(
        module.providePresenterCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(OrderServiceDetailsModule module) {
    return new OrderServiceDetailsModule_ProvidePresenterCompositeDisposableFactory(module);
  }
  
  /** Proxies {@link OrderServiceDetailsModule#providePresenterCompositeDisposable()}. */
  public static CompositeDisposable proxyProvidePresenterCompositeDisposable(
      OrderServiceDetailsModule instance) {
    // Calls the module directly, with no null check.
    return instance.providePresenterCompositeDisposable();
  }
}
