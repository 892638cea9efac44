/*
 * Adapts the module's view-disposable method to Dagger's Factory interface. Each get calls the
 * module again and fails on null, returning a new disposable each time. The component's
 * DoubleCheck wrapper is what makes one instance serve the whole component.
 */
package ir.drasarex.carboy.ui.pages.order.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class OrderServiceDetailsModule_ProvideViewCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final OrderServiceDetailsModule module;

  public OrderServiceDetailsModule_ProvideViewCompositeDisposableFactory(
      OrderServiceDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return Preconditions.checkNotNull(
        module.provideViewCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(OrderServiceDetailsModule module) {
    return new OrderServiceDetailsModule_ProvideViewCompositeDisposableFactory(module);
  }
  
  /** Proxies {@link OrderServiceDetailsModule#provideViewCompositeDisposable()}. */
  public static CompositeDisposable proxyProvideViewCompositeDisposable(
      OrderServiceDetailsModule instance) {
    // Calls the module directly, skipping the null check that get performs.
    return instance.provideViewCompositeDisposable();
  }
}
