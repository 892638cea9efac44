/*
 * Adapts SignUpModule.providePresenterCompositeDisposable to a Factory so a component can request
 * it lazily. get asks the module each time, so a single shared instance comes only from a caching
 * wrapper such as DoubleCheck.
 */
package ir.drasarex.carboy.ui.pages.signup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class SignUpModule_ProvidePresenterCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final SignUpModule module;

  public SignUpModule_ProvidePresenterCompositeDisposableFactory(SignUpModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenterCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(SignUpModule module) {
    return new SignUpModule_ProvidePresenterCompositeDisposableFactory(module);
  }

  /** Proxies {@link SignUpModule#providePresenterCompositeDisposable()}. */
  public static CompositeDisposable proxyProvidePresenterCompositeDisposable(SignUpModule instance) {
    // Unlike get, this calls the module directly with no null check.
    return instance.providePresenterCompositeDisposable();
  }
}
