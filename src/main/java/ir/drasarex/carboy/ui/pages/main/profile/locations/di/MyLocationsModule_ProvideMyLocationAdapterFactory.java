/*
 * Produces the adapter by calling the module with a context taken from the provider when get runs.
 * get throws if the module returns null, while the static proxy calls the module directly without
 * that check. The component wraps this factory in DoubleCheck, so get runs at most once per
 * component.
 */
package ir.drasarex.carboy.ui.pages.main.profile.locations.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.ui.pages.adapters.MyLocationsAdapter;

import javax.inject.Provider;

public final class MyLocationsModule_ProvideMyLocationAdapterFactory
    implements Factory<MyLocationsAdapter> {
  private final MyLocationsModule module;

  private final Provider<Context> contextProvider;

  public MyLocationsModule_ProvideMyLocationAdapterFactory(
      MyLocationsModule module, Provider<Context> contextProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument surfaces in
    // get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyLocationsAdapter get() {
    // The context is fetched at this moment, so each get asks the application component again.
    return Preconditions.checkNotNull(
        module.provideMyLocationAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyLocationsAdapter> create(
      MyLocationsModule module, Provider<Context> contextProvider) {
    return new MyLocationsModule_ProvideMyLocationAdapterFactory(module, contextProvider);
  }

  /** Proxies {@link MyLocationsModule#provideMyLocationAdapter(Context)}. */
  public static MyLocationsAdapter proxyProvideMyLocationAdapter(
      MyLocationsModule instance, Context context) {
    return instance.provideMyLocationAdapter(context);
  }
}
