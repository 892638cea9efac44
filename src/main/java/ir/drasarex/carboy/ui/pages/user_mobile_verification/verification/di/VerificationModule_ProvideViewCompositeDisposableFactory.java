/*
 * Same shape as the presenter factory, but for the view-qualified disposable: every get asks the
 * module afresh, and the component wraps it to memoize the result.
 */
package ir.drasarex.carboy.ui.pages.user_mobile_verification.verification.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class VerificationModule_ProvideViewCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final VerificationModule module;

  public VerificationModule_ProvideViewCompositeDisposableFactory(VerificationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Rejects a null result from the module with an exception naming the non-@Nullable rule.
    return Preconditions.checkNotNull(
        module.provideViewCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(VerificationModule module) {
    return new VerificationModule_ProvideViewCompositeDisposableFactory(module);
  }

  /** Proxies {@link VerificationModule#provideViewCompositeDisposable()}. */
  public static CompositeDisposable proxyProvideViewCompositeDisposable(
      VerificationModule instance) {
    // Direct call to the module method that skips the null check done in get.
    return instance.provideViewCompositeDisposable();
  }
}
