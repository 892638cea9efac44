/*
 * Turns the module's adapter method into a Provider. Each get pulls a Context and calls the
 * module, with no caching of its own; the component wraps it in DoubleCheck for reuse.
 */
package ir.drasarex.carboy.ui.pages.main.report.completed.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.ui.pages.adapters.CompletedServicesAdapter;

import javax.inject.Provider;

public final class ReportCompletedServicesModule_ProvideCompletedServicesAdapterFactory implements Factory<CompletedServicesAdapter> {
  private final ReportCompletedServicesModule module;

  private final Provider<Context> contextProvider;

  /**
   * These asserts run only when assertions are enabled.
   */
  public ReportCompletedServicesModule_ProvideCompletedServicesAdapterFactory(ReportCompletedServicesModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CompletedServicesAdapter get() {
    // A null adapter from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideCompletedServicesAdapter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompletedServicesAdapter> create(ReportCompletedServicesModule module, Provider<Context> contextProvider) {
    return new ReportCompletedServicesModule_ProvideCompletedServicesAdapterFactory(module, contextProvider);
  }

  /**
   * Calls the module directly with a given Context, without the null check that get applies.
   */
  public static CompletedServicesAdapter proxyProvideCompletedServicesAdapter(ReportCompletedServicesModule instance, Context context) {
    return instance.provideCompletedServicesAdapter(context);
  }
}
