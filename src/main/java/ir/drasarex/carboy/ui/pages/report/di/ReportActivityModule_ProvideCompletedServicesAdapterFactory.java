/*
 * Adapts the module's adapter method to a Factory. Each get fetches a context from the given
 * provider and calls the module, so it creates a new adapter unless a caching wrapper sits in
 * front of it, as in the component.
 */
package ir.drasarex.carboy.ui.pages.report.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.ui.pages.adapters.CompletedServicesAdapter;

import javax.inject.Provider;

public final class ReportActivityModule_ProvideCompletedServicesAdapterFactory
    implements Factory<CompletedServicesAdapter> {
  private final ReportActivityModule module;

  private final Provider<Context> contextProvider;

  public ReportActivityModule_ProvideCompletedServicesAdapterFactory(
      ReportActivityModule module, Provider<Context> contextProvider) {
    // These checks run only when JVM assertions are enabled, so a null otherwise surfaces later,
    // in get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CompletedServicesAdapter get() {
    // The context is requested on every call, so it reflects whatever the context provider returns
    // at that moment.
    return Preconditions.checkNotNull(
        module.provideCompletedServicesAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The component calls this static method to create the factory instance it wraps.
   */
  public static Factory<CompletedServicesAdapter> create(
      ReportActivityModule module, Provider<Context> contextProvider) {
    return new ReportActivityModule_ProvideCompletedServicesAdapterFactory(
        module, contextProvider);
  }

  /** Proxies {@link ReportActivityModule#provideCompletedServicesAdapter(Context)}. */
  public static CompletedServicesAdapter proxyProvideCompletedServicesAdapter(
      ReportActivityModule instance, Context context) {
    // This calls the module directly, so it skips the provider lookup and the null check that get
    // performs.
    return instance.provideCompletedServicesAdapter(context);
  }
}
