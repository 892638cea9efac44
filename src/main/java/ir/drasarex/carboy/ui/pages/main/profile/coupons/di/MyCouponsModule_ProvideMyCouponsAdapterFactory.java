/*
 * Adapts MyCouponsModule.provideMyCouponsAdapter to a Factory. Each get() takes a Context from the
 * given provider and asks the module for a new adapter; any caching is left to the caller, which
 * wraps this factory in DoubleCheck.
 */
package ir.drasarex.carboy.ui.pages.main.profile.coupons.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.ui.pages.adapters.MyCouponsAdapter;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MyCouponsModule_ProvideMyCouponsAdapterFactory
    implements Factory<MyCouponsAdapter> {
  private final MyCouponsModule module;

  private final Provider<Context> contextProvider;

  public MyCouponsModule_ProvideMyCouponsAdapterFactory(
      MyCouponsModule module, Provider<Context> contextProvider) {
    // The asserts run only with assertions enabled; otherwise a null module or provider fails
    // later, in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyCouponsAdapter get() {
    // A null from the module raises NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideMyCouponsAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyCouponsAdapter> create(
      MyCouponsModule module, Provider<Context> contextProvider) {
    return new MyCouponsModule_ProvideMyCouponsAdapterFactory(module, contextProvider);
  }

  /** Proxies {@link MyCouponsModule#provideMyCouponsAdapter(Context)}. */
  public static MyCouponsAdapter proxyProvideMyCouponsAdapter(
      MyCouponsModule instance, Context context) {
    // Calls the module directly, without the null check that get() applies.
    return instance.provideMyCouponsAdapter(context);
  }
}
