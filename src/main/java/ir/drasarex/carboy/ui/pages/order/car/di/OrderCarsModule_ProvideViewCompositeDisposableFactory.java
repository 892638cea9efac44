/*
 * Supplies the view-qualified CompositeDisposable by calling
 * OrderCarsModule.provideViewCompositeDisposable on each get and rejecting a null result.
 */
package ir.drasarex.carboy.ui.pages.order.car.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class OrderCarsModule_ProvideViewCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final OrderCarsModule module;

  public OrderCarsModule_ProvideViewCompositeDisposableFactory(OrderCarsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Not cached here; the component wraps this factory in DoubleCheck to reuse one instance.
    return Preconditions.checkNotNull(
        module.provideViewCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(OrderCarsModule module) {
    return new OrderCarsModule_ProvideViewCompositeDisposableFactory(module);
  }

  public static CompositeDisposable proxyProvideViewCompositeDisposable(OrderCarsModule instance) {
    return instance.provideViewCompositeDisposable();
  }
}
