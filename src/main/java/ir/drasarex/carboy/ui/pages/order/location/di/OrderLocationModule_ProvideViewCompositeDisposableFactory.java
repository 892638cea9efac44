/*
 * Adapts OrderLocationModule.provideViewCompositeDisposable to a Factory. Each get returns a new
 * view-side CompositeDisposable after a null check. The component caches it through DoubleCheck,
 * separately from the presenter's instance.
 */
package ir.drasarex.carboy.ui.pages.order.location.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class OrderLocationModule_ProvideViewCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final OrderLocationModule module;

  public OrderLocationModule_ProvideViewCompositeDisposableFactory(OrderLocationModule module) {
    // Enforced only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideViewCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(OrderLocationModule module) {
    return new OrderLocationModule_ProvideViewCompositeDisposableFactory(module);
  }

  /** Proxies {@link OrderLocationModule#provideViewCompositeDisposable()}. */
  public static CompositeDisposable proxyProvideViewCompositeDisposable(
      OrderLocationModule instance) {
    // Direct module call with no null check, unlike get.
    return instance.provideViewCompositeDisposable();
  }
}
