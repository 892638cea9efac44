/*
 * Lets Dagger obtain a CarsListAdapter from MyCarsModule. get reads a Context from its provider,
 * passes it to provideCarListAdapter and throws NullPointerException if the result is null. No
 * caching happens here; the component wraps this factory in DoubleCheck to keep one adapter.
 */
package ir.drasarex.carboy.ui.pages.main.profile.cars.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.ui.pages.adapters.CarsListAdapter;

import javax.inject.Provider;

public final class MyCarsModule_ProvideCarListAdapterFactory
    implements Factory<CarsListAdapter> {
  private final MyCarsModule module;

  private final Provider<Context> contextProvider;

  public MyCarsModule_ProvideCarListAdapterFactory(
      MyCarsModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarsListAdapter get() {
    return Preconditions.checkNotNull(
        module.provideCarListAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CarsListAdapter> create(
      MyCarsModule module, Provider<Context> contextProvider) {
    return new MyCarsModule_ProvideCarListAdapterFactory(module, contextProvider);
  }

  /**
   * Calls the module directly, bypassing both the Context provider and the null check that get
   * applies.
   */
  public static CarsListAdapter proxyProvideCarListAdapter(
      MyCarsModule instance, Context context) {
    return instance.provideCarListAdapter(context);
  }
}
