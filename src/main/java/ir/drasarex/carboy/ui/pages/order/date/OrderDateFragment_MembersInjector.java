/*
 * Injects the view-qualified CompositeDisposable into OrderDateFragment's disposable field,
 * pulling a value from the provider on each injection.
 */
package ir.drasarex.carboy.ui.pages.order.date;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OrderDateFragment_MembersInjector
    implements MembersInjector<OrderDateFragment> {
  private final Provider<CompositeDisposable> disposableProvider;

  public OrderDateFragment_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<OrderDateFragment> create(
      Provider<CompositeDisposable> disposableProvider) {
    return new OrderDateFragment_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(OrderDateFragment instance) {
    // A null fragment fails with an explicit message instead of a bare NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.disposable = disposableProvider.get();
  }

  public static void injectDisposable(
      OrderDateFragment instance, Provider<CompositeDisposable> disposableProvider) {
    instance.disposable = disposableProvider.get();
  }
}
