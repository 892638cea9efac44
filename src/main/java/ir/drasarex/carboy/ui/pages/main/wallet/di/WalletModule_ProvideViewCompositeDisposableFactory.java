/*
 * Adapts WalletModule.provideViewCompositeDisposable to a Provider. It works like the presenter
 * factory: each get() calls the module, rejects null and returns a new container, and the
 * component adds the caching.
 */
package ir.drasarex.carboy.ui.pages.main.wallet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class WalletModule_ProvideViewCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final WalletModule module;

  public WalletModule_ProvideViewCompositeDisposableFactory(WalletModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Caching per component is done by the DoubleCheck wrapper in the component, not here.
    return Preconditions.checkNotNull(module.provideViewCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(WalletModule module) {
    return new WalletModule_ProvideViewCompositeDisposableFactory(module);
  }

  /** Proxies {@link WalletModule#provideViewCompositeDisposable()}. */
  public static CompositeDisposable proxyProvideViewCompositeDisposable(WalletModule instance) {
    // Skips the null check that get() performs.
    return instance.provideViewCompositeDisposable();
  }
}
