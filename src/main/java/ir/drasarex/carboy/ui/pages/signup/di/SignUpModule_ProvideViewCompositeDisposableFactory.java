/*
 * Adapts SignUpModule.provideViewCompositeDisposable to a Factory for the component. Each get
 * calls the module again, which returns a new disposable, so a single shared instance depends on a
 * caching wrapper.
 */
package ir.drasarex.carboy.ui.pages.signup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class SignUpModule_ProvideViewCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final SignUpModule module;

  public SignUpModule_ProvideViewCompositeDisposableFactory(SignUpModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Rejects a null result from the module with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideViewCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(SignUpModule module) {
    return new SignUpModule_ProvideViewCompositeDisposableFactory(module);
  }

  /** Proxies {@link SignUpModule#provideViewCompositeDisposable()}. */
  public static CompositeDisposable proxyProvideViewCompositeDisposable(SignUpModule instance) {
    // Skips the null check that get performs.
    return instance.provideViewCompositeDisposable();
  }
}
