/*
 * Dagger factory that turns PackageListModule.providePackageRecyclerAdapter into a Provider. get()
 * pulls a Context from contextProvider, passes it to the module and refuses a null result. create
 * is the static way to build the factory. proxyProvidePackageRecyclerAdapter calls the module
 * directly with a given Context, so it skips both the provider and the null check.
 */
package ir.drasarex.carboy.ui.pages.main.packages.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.ui.pages.adapters.PackageRecyclerAdapter;

import javax.inject.Provider;

/**
 * Each get builds a new adapter; DoubleCheck in the component keeps one per component.
 */
public final class PackageListModule_ProvidePackageRecyclerAdapterFactory implements Factory<PackageRecyclerAdapter> {
  private final PackageListModule module;

  /**
   * Asked once on every get(), so the scope of the bound Context decides whether separate adapters
   * see the same Context.
   */
  private final Provider<Context> contextProvider;

  public PackageListModule_ProvidePackageRecyclerAdapterFactory(
      PackageListModule module,
      Provider<Context> contextProvider) {
    // Checked only when JVM assertions are enabled; otherwise a null module fails later, on the
    // first get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageRecyclerAdapter get() {
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(
        module.providePackageRecyclerAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PackageRecyclerAdapter> create(
      PackageListModule module,
      Provider<Context> contextProvider) {
    return new PackageListModule_ProvidePackageRecyclerAdapterFactory(
        module,
        contextProvider);
  }

  /**
   * Proxies {@link PackageListModule#providePackageRecyclerAdapter(Context)}.
   */
  public static PackageRecyclerAdapter proxyProvidePackageRecyclerAdapter(
      PackageListModule instance,
      Context context) {
    return instance.providePackageRecyclerAdapter(context);
  }
}
