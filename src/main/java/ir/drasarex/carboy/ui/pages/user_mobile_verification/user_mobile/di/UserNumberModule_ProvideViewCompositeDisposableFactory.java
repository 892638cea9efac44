/*
 * Adapts UserNumberModule.provideViewCompositeDisposable to a Factory. get calls the module method
 * each time and turns a null result into NullPointerException, and create is the entry point the
 * component uses. The component wraps this factory in DoubleCheck, so caching happens there and
 * not here.
 */
package ir.drasarex.carboy.ui.pages.user_mobile_verification.user_mobile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class UserNumberModule_ProvideViewCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final UserNumberModule module;

  public UserNumberModule_ProvideViewCompositeDisposableFactory(UserNumberModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return Preconditions.checkNotNull(
        module.provideViewCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(UserNumberModule module) {
    return new UserNumberModule_ProvideViewCompositeDisposableFactory(module);
  }

  /** Proxies {@link UserNumberModule#provideViewCompositeDisposable()}. */
  public static CompositeDisposable proxyProvideViewCompositeDisposable(UserNumberModule instance) {
    // Skips the null check that get performs.
    return instance.provideViewCompositeDisposable();
  }
}
