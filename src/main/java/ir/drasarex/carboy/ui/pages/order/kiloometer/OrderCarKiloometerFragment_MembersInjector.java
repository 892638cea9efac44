/*
 * Fills the fragment's view-qualified CompositeDisposable field from a provider. injectMembers
 * rejects a null fragment with NullPointerException and takes one value from the provider on each
 * call. Whether fragments share a disposable therefore depends on the provider passed to create.
 */
package ir.drasarex.carboy.ui.pages.order.kiloometer;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class OrderCarKiloometerFragment_MembersInjector
    implements MembersInjector<OrderCarKiloometerFragment> {
  private final Provider<CompositeDisposable> disposableProvider;

  public OrderCarKiloometerFragment_MembersInjector(
      Provider<CompositeDisposable> disposableProvider) {
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<OrderCarKiloometerFragment> create(
      Provider<CompositeDisposable> disposableProvider) {
    return new OrderCarKiloometerFragment_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(OrderCarKiloometerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The disposable is replaced on every call, so injecting twice overwrites the first instance
    // without disposing it.
    instance.disposable = disposableProvider.get();
  }

  public static void injectDisposable(
      OrderCarKiloometerFragment instance, Provider<CompositeDisposable> disposableProvider) {
    // This static form does the same assignment without checking the instance for null.
    instance.disposable = disposableProvider.get();
  }
}
