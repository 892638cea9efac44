/*
 * Adapts OrderLocationModule.provideAddressListAdapter to a Factory. Each get pulls a Context from
 * the stored provider, calls the module and rejects a null result. Nothing is cached here;
 * single-instance behaviour comes from the DoubleCheck wrapper applied by the component.
 */
package ir.drasarex.carboy.ui.pages.order.location.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.ui.pages.adapters.AddressListAdapter;

import javax.inject.Provider;

public final class OrderLocationModule_ProvideAddressListAdapterFactory
    implements Factory<AddressListAdapter> {
  private final OrderLocationModule module;

  private final Provider<Context> contextProvider;

  public OrderLocationModule_ProvideAddressListAdapterFactory(
      OrderLocationModule module, Provider<Context> contextProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null slips through until
    // get is called.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddressListAdapter get() {
    // Resolves a fresh Context before every module call. A null adapter from the module becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAddressListAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressListAdapter> create(
      OrderLocationModule module, Provider<Context> contextProvider) {
    return new OrderLocationModule_ProvideAddressListAdapterFactory(module, contextProvider);
  }

  /** Proxies {@link OrderLocationModule#provideAddressListAdapter(Context)}. */
  public static AddressListAdapter proxyProvideAddressListAdapter(
      OrderLocationModule instance, Context context) {
    // Calls the module directly, skipping the null check that get applies.
    return instance.provideAddressListAdapter(context);
  }
}
