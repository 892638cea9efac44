/*
 * Sets OrderServiceDetailsFragment's package-visible disposable field from a provider, which is
 * why this class sits in the same package. injectMembers rejects a null fragment with
 * NullPointerException. The static injectDisposable does the same assignment without that explicit
 * check. Each call takes a new get() from the provider, so whether fragments share a container
 * depends on that provider.
 */
package ir.drasarex.carboy.ui.pages.order.details;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OrderServiceDetailsFragment_MembersInjector
    implements MembersInjector<OrderServiceDetailsFragment> {
  private final Provider<CompositeDisposable> disposableProvider;

  public OrderServiceDetailsFragment_MembersInjector(
      Provider<CompositeDisposable> disposableProvider) {
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<OrderServiceDetailsFragment> create(
      Provider<CompositeDisposable> disposableProvider) {
    return new OrderServiceDetailsFragment_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(OrderServiceDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.disposable = disposableProvider.get();
  }

  public static void injectDisposable(
      OrderServiceDetailsFragment instance, Provider<CompositeDisposable> disposableProvider) {
    instance.disposable = disposableProvider.get();
  }
}
