/*
 * Adapts the module's presenter-disposable method to a Factory that asks the module for a new
 * value on each get; the component adds caching around it with DoubleCheck.
 */
package ir.drasarex.carboy.ui.pages.user_mobile_verification.verification.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class VerificationModule_ProvidePresenterCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final VerificationModule module;

  public VerificationModule_ProvidePresenterCompositeDisposableFactory(VerificationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // A null from the module becomes an exception carrying this message instead of being handed
    // on.
    return Preconditions.checkNotNull(
        module.providePresenterCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(VerificationModule module) {
    return new VerificationModule_ProvidePresenterCompositeDisposableFactory(module);
  }

  /** Proxies {@link VerificationModule#providePresenterCompositeDisposable()}. */
  public static CompositeDisposable proxyProvidePresenterCompositeDisposable(
      VerificationModule instance) {
    // Calls the module method directly, without the null check done in get.
    return instance.providePresenterCompositeDisposable();
  }
}
