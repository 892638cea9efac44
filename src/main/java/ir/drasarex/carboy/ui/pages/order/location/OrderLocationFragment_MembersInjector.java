/*
 * Dagger members injector that writes the fragment's two @Inject fields, addressListAdapter and
 * disposable, from their providers. Those fields are package-private, which lets this class in the
 * same package assign them.
 */
package ir.drasarex.carboy.ui.pages.order.location;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.ui.pages.adapters.AddressListAdapter;

import javax.inject.Provider;

public final class OrderLocationFragment_MembersInjector
    implements MembersInjector<OrderLocationFragment> {
  private final Provider<AddressListAdapter> addressListAdapterProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public OrderLocationFragment_MembersInjector(
      Provider<AddressListAdapter> addressListAdapterProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These asserts run only when assertions are enabled; otherwise null providers are stored
    // unchecked.
    assert addressListAdapterProvider != null;
    this.addressListAdapterProvider = addressListAdapterProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public void injectMembers(OrderLocationFragment instance) {
    // A null fragment is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether the same adapter or disposable is reused
    // depends on how they are scoped.
    instance.addressListAdapter = addressListAdapterProvider.get();
    instance.disposable = disposableProvider.get();
  }

  public static MembersInjector<OrderLocationFragment> create(
      Provider<AddressListAdapter> addressListAdapterProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new OrderLocationFragment_MembersInjector(
        addressListAdapterProvider, disposableProvider);
  }

  /**
   * Static helpers that set a single field each, for callers that inject fields one at a time.
   */
  public static void injectAddressListAdapter(
      OrderLocationFragment instance, Provider<AddressListAdapter> addressListAdapterProvider) {
    instance.addressListAdapter = addressListAdapterProvider.get();
  }

  public static void injectDisposable(
      OrderLocationFragment instance, Provider<CompositeDisposable> disposableProvider) {
    instance.disposable = disposableProvider.get();
  }
}
