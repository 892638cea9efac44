/*
 * Same pattern for the view-qualified disposable: a Provider over the module method that creates a
 * fresh CompositeDisposable per get unless it is wrapped in DoubleCheck, as the component does.
 */
package ir.drasarex.carboy.ui.pages.order.kiloometer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class OrderCarKiloometerModule_ProvideViewCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final OrderCarKiloometerModule module;

  public OrderCarKiloometerModule_ProvideViewCompositeDisposableFactory(
      OrderCarKiloometerModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Null results are rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideViewCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(OrderCarKiloometerModule module) {
    return new OrderCarKiloometerModule_ProvideViewCompositeDisposableFactory(module);
  }

  /** Proxies {@link OrderCarKiloometerModule#provideViewCompositeDisposable()}. */
  public static CompositeDisposable proxyProvideViewCompositeDisposable(
      OrderCarKiloometerModule instance) {
    // Direct module call that skips the null check that get applies.
    return instance.provideViewCompositeDisposable();
  }
}
