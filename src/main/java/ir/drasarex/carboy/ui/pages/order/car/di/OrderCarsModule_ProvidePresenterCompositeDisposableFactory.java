/*
 * Supplies the presenter-qualified CompositeDisposable by calling
 * OrderCarsModule.providePresenterCompositeDisposable on each get and rejecting a null result.
 */
package ir.drasarex.carboy.ui.pages.order.car.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class OrderCarsModule_ProvidePresenterCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final OrderCarsModule module;

  public OrderCarsModule_ProvidePresenterCompositeDisposableFactory(OrderCarsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Not cached here; the component wraps this factory in DoubleCheck to reuse one instance.
    return Preconditions.checkNotNull(
        module.providePresenterCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(OrderCarsModule module) {
    return new OrderCarsModule_ProvidePresenterCompositeDisposableFactory(module);
  }

  public static CompositeDisposable proxyProvidePresenterCompositeDisposable(
      OrderCarsModule instance) {
    return instance.providePresenterCompositeDisposable();
  }
}
