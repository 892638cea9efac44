package ir.drasarex.carboy.ui.pages.order.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Factory for the view-qualified CompositeDisposable. Each get returns a new one; DoubleCheck in
 * the component keeps one per component.
 */
public final class OrderModule_ProvideViewCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final OrderModule module;

  public OrderModule_ProvideViewCompositeDisposableFactory(OrderModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return Preconditions.checkNotNull(
        module.provideViewCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(OrderModule module) {
    return new OrderModule_ProvideViewCompositeDisposableFactory(module);
  }

  /**
   * Proxies {@link OrderModule#provideViewCompositeDisposable()}.
   */
  public static CompositeDisposable proxyProvideViewCompositeDisposable(OrderModule instance) {
    return instance.provideViewCompositeDisposable();
  }
}
