/*
 * Fills the two @Inject fields of OrderCarsFragment from providers. injectMembers sets the adapter
 * and the view-side disposable together, and each static method sets a single field. Every
 * assignment calls get() on its provider, so whether instances are shared depends on how those
 * providers are scoped.
 */
package ir.drasarex.carboy.ui.pages.order.car;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.ui.pages.adapters.CarsListAdapter;

import javax.inject.Provider;

public final class OrderCarsFragment_MembersInjector
    implements MembersInjector<OrderCarsFragment> {
  private final Provider<CarsListAdapter> carsListAdapterProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public OrderCarsFragment_MembersInjector(
      Provider<CarsListAdapter> carsListAdapterProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider surfaces
    // at the first get() call.
    assert carsListAdapterProvider != null;
    this.carsListAdapterProvider = carsListAdapterProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<OrderCarsFragment> create(
      Provider<CarsListAdapter> carsListAdapterProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new OrderCarsFragment_MembersInjector(carsListAdapterProvider, disposableProvider);
  }

  @Override
  public void injectMembers(OrderCarsFragment instance) {
    // Fails before any provider is touched, so the fragment is never left half injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.carsListAdapter = carsListAdapterProvider.get();
    instance.disposable = disposableProvider.get();
  }

  public static void injectCarsListAdapter(
      OrderCarsFragment instance, Provider<CarsListAdapter> carsListAdapterProvider) {
    instance.carsListAdapter = carsListAdapterProvider.get();
  }

  public static void injectDisposable(
      OrderCarsFragment instance, Provider<CompositeDisposable> disposableProvider) {
    instance.disposable = disposableProvider.get();
  }
}
