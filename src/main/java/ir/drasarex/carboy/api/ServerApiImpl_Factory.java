/*
 * A Dagger factory that builds a ServerApiImpl from four providers: Context, WebGate, Gson and
 * ErrorInterpreter. Each get() asks every provider again and creates a new instance. Whether that
 * instance is shared is up to the providers or the component using this factory.
 */
package ir.drasarex.carboy.api;

import android.content.Context;

import com.ixdador.mbproto.encryption.network.WebGate;
import com.google.gson.Gson;

import dagger.internal.Factory;

import ir.drasarex.carboy.utils.ErrorInterpreter;

import javax.inject.Provider;

public final class ServerApiImpl_Factory implements Factory<ServerApiImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<WebGate> webGateProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ErrorInterpreter> errorInterpreterProvider;

  public ServerApiImpl_Factory(
      Provider<Context> contextProvider,
      Provider<WebGate> webGateProvider,
      Provider<Gson> gsonProvider,
      Provider<ErrorInterpreter> errorInterpreterProvider) {
    // These asserts only check for null when Java assertions are switched on. When they are off, a
    // null provider is stored anyway and fails later, inside get().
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
  public ServerApiImpl get() {
    // The order of the arguments must match ServerApiImpl's constructor: context, webGate, gson,
    // then errorInterpreter.
    return new ServerApiImpl(
        contextProvider.get(), webGateProvider.get(), gsonProvider.get(), errorInterpreterProvider.get());
  }

  /**
   * Gives the same result as calling the constructor, but typed as the Factory interface.
   */
  public static Factory<ServerApiImpl> create(
      Provider<Context> contextProvider,
      Provider<WebGate> webGateProvider,
      Provider<Gson> gsonProvider,
      Provider<ErrorInterpreter> errorInterpreterProvider) {
    return new ServerApiImpl_Factory(
        contextProvider, webGateProvider, gsonProvider, errorInterpreterProvider);
  }
}
