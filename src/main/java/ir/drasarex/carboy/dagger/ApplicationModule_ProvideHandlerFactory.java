/*
 * Dagger factory that calls ApplicationModule.provideHandler on each get() and rejects a null
 * result. The static proxy calls the same module method without the null check.
 */
package ir.drasarex.carboy.dagger;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideHandlerFactory implements Factory<Handler> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideHandlerFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Handler get() {
    // A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Handler> create(ApplicationModule module) {
    return new ApplicationModule_ProvideHandlerFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideHandler()}. */
  public static Handler proxyProvideHandler(ApplicationModule instance) {
    return instance.provideHandler();
  }
}
