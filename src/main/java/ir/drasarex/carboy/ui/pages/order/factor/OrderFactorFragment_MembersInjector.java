/*
 * Injects the shared CompositeDisposable into the invoice fragment, taking a fresh value from the
 * provider on each injection. Both the instance method and the static helper write the same field;
 * the instance method also refuses a null fragment.
 */
package ir.drasarex.carboy.ui.pages.order.factor;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OrderFactorFragment_MembersInjector
    implements MembersInjector<OrderFactorFragment> {
  private final Provider<CompositeDisposable> disposableProvider;

  public OrderFactorFragment_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
    // Checked only when Java assertions are enabled.
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<OrderFactorFragment> create(
      Provider<CompositeDisposable> disposableProvider) {
    return new OrderFactorFragment_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(OrderFactorFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.disposable = disposableProvider.get();
  }

  public static void injectDisposable(
      OrderFactorFragment instance, Provider<CompositeDisposable> disposableProvider) {
    // Unlike injectMembers, this helper does not check the fragment for null before writing the
    // field.
    instance.disposable = disposableProvider.get();
  }
}
