/*
 * Dagger factory for ServerApi. get() pulls a Context, WebGate, Gson and ErrorInterpreter from
 * their providers and hands them to ApplicationModule.provideServerApi. The class holds no
 * instance, so each get() calls the module again, and whether the dependencies are shared depends
 * on the providers passed in. A null result throws a NullPointerException, while
 * proxyProvideServerApi calls the module with given values and no check.
 */
package ir.drasarex.carboy.dagger;

import android.content.Context;

import com.ixdador.mbproto.encryption.network.WebGate;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.utils.ErrorInterpreter;

import javax.inject.Provider;

public final class ApplicationModule_ProvideServerApiFactory implements Factory<ServerApi> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<WebGate> webGateProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ErrorInterpreter> errorInterpreterProvider;

  public ApplicationModule_ProvideServerApiFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<WebGate> webGateProvider,
      Provider<Gson> gsonProvider,
      Provider<ErrorInterpreter> errorInterpreterProvider) {
    // Each assert checks only when assertions are enabled; otherwise a null provider fails later,
    // when get() dereferences it.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert webGateProvider != null;
    this.webGateProvider = webGateProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert errorInterpreterProvider != null;
    this.errorInterpreterProvider = errorInterpreterProvider;
  }

  @Override
  public ServerApi get() {
    // Java evaluates the provider calls left to right, so the Context is obtained first and the
    // ErrorInterpreter last.
    return Preconditions.checkNotNull(
        module.provideServerApi(
            contextProvider.get(),
            webGateProvider.get(),
            gsonProvider.get(),
            errorInterpreterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServerApi> create(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<WebGate> webGateProvider,
      Provider<Gson> gsonProvider,
      Provider<ErrorInterpreter> errorInterpreterProvider) {
    return new ApplicationModule_ProvideServerApiFactory(
        module, contextProvider, webGateProvider, gsonProvider, errorInterpreterProvider);
  }

  /** Proxies {@link ApplicationModule#provideServerApi(Context, WebGate, Gson, ErrorInterpreter)}. */
  public static ServerApi proxyProvideServerApi(
      ApplicationModule instance,
      Context context,
      WebGate webGate,
      Gson gson,
      ErrorInterpreter errorInterpreter) {
    // Unlike get(), this returns the module's result without a null check.
    return instance.provideServerApi(context, webGate, gson, errorInterpreter);
  }
}
