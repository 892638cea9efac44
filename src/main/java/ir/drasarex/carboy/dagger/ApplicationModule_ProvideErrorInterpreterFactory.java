/*
 * Dagger factory for ErrorInterpreter. get() pulls a Context from its provider and passes it to
 * ApplicationModule.provideErrorInterpreter. The class keeps no instance, so get() calls the
 * module on every call, and any single-instance caching lives outside it. A null result is
 * rejected, while the static proxy calls the module directly without that check.
 */
package ir.drasarex.carboy.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.utils.ErrorInterpreter;

import javax.inject.Provider;

public final class ApplicationModule_ProvideErrorInterpreterFactory implements Factory<ErrorInterpreter> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideErrorInterpreterFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    // Asserts run only when assertions are enabled; otherwise a null argument goes unnoticed until
    // get() uses it.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorInterpreter get() {
    // A null from the module throws a NullPointerException with this message, because the method
    // is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideErrorInterpreter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorInterpreter> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideErrorInterpreterFactory(module, contextProvider);
  }

  /** Proxies {@link ApplicationModule#provideErrorInterpreter(Context)}. */
  public static ErrorInterpreter proxyProvideErrorInterpreter(
      ApplicationModule instance, Context context) {
    return instance.provideErrorInterpreter(context);
  }
}
