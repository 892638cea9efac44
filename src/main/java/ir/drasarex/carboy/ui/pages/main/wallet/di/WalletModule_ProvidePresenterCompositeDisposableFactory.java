/*
 * Adapts WalletModule.providePresenterCompositeDisposable to a Provider. get() asks the module for
 * a new instance each time and rejects null, and create() is how the component obtains it before
 * wrapping it in a caching provider.
 */
package ir.drasarex.carboy.ui.pages.main.wallet.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class WalletModule_ProvidePresenterCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final WalletModule module;

  public WalletModule_ProvidePresenterCompositeDisposableFactory(WalletModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Not cached here, so each get() returns a new CompositeDisposable.
    return Preconditions.checkNotNull(module.providePresenterCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(WalletModule module) {
    return new WalletModule_ProvidePresenterCompositeDisposableFactory(module);
  }

  /** Proxies {@link WalletModule#providePresenterCompositeDisposable()}. */
  public static CompositeDisposable proxyProvidePresenterCompositeDisposable(WalletModule instance) {
    // Calls the module directly, without the null check that get() adds.
    return instance.providePresenterCompositeDisposable();
  }
}
