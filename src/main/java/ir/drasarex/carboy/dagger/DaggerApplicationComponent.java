/*
 * Builds and holds the application's object graph from one ApplicationModule. The Builder checks
 * that the module is set, initialize wraps each module factory in a caching provider, and the
 * accessor methods read those providers. The server API factory receives the context, web gate,
 * Gson and error interpreter providers. Gson and the error interpreter have no accessor here, so
 * they reach the rest of the app only through the server API.
 */
package ir.drasarex.carboy.dagger;

import android.content.Context;
import android.os.Handler;

import com.ixdador.mbproto.encryption.network.WebGate;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.utils.ErrorInterpreter;

import javax.inject.Provider;

/**
 * Application-wide component. Every binding is @Singleton, so each provider is wrapped in
 * DoubleCheck and builds its object once, on the first get().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Handler> provideHandlerProvider;

  private Provider<Context> provideContextProvider;

  private Provider<WebGate> provideWebGateProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<ErrorInterpreter> provideErrorInterpreterProvider;

  private Provider<ServerApi> provideServerApiProvider;

  /**
   * Private, so the only way to get an instance is Builder.build(), which has already checked that
   * the module is present.
   */
  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order: the context before the web gate and the error
   * interpreter, and all of these before the server API.
   */
  private void initialize(final Builder builder) {

    // The handler depends only on the module, so its place in this sequence does not matter.
    this.provideHandlerProvider =
        DoubleCheck.provider(ApplicationModule_ProvideHandlerFactory.create(builder.applicationModule));

    this.provideContextProvider =
        DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));

    // The web gate receives the cached context provider, so it and every other consumer share one
    // Context instance.
    this.provideWebGateProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideWebGateFactory.create(
                builder.applicationModule, provideContextProvider));

    this.provideGsonProvider =
        DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(builder.applicationModule));

    this.provideErrorInterpreterProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideErrorInterpreterFactory.create(
                builder.applicationModule, provideContextProvider));

    // This assignment must stay last. Java reads the four provider fields at this point, and any
    // field not yet assigned would be passed as null.
    this.provideServerApiProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideServerApiFactory.create(
                builder.applicationModule,
                provideContextProvider,
                provideWebGateProvider,
                provideGsonProvider,
                provideErrorInterpreterProvider));
  }

  /**
   * Each accessor returns the same instance on every call after the first, because the provider
   * behind it is a DoubleCheck.
   */
  @Override
  public Handler handler() {
    return provideHandlerProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public WebGate webGate() {
    return provideWebGateProvider.get();
  }

  @Override
  public ServerApi serverApi() {
    return provideServerApiProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * ApplicationModule has no default constructor, so it must be set; otherwise this throws
     * IllegalStateException.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module fails here with a NullPointerException, so build() only ever has to handle a
      // module that was never set.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
