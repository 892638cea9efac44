/*
 * Dagger factory for WebGate. get() takes a Context from its provider and passes it to
 * ApplicationModule.provideWebGate. It rejects a null result, and the static proxy calls the
 * module directly without that check.
 */
package ir.drasarex.carboy.dagger;

import android.content.Context;

import com.ixdador.mbproto.encryption.network.WebGate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideWebGateFactory implements Factory<WebGate> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideWebGateFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public WebGate get() {
    // A null gate throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideWebGate(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebGate> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideWebGateFactory(module, contextProvider);
  }

  /** Proxies {@link ApplicationModule#provideWebGate(Context)}. */
  public static WebGate proxyProvideWebGate(ApplicationModule instance, Context context) {
    return instance.provideWebGate(context);
  }
}
