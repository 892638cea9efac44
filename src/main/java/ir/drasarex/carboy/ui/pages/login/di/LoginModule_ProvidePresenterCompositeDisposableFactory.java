/*
 * Dagger factory for the presenter-qualified CompositeDisposable: each get call asks LoginModule
 * for a new instance and rejects null, while create wraps a module and the static proxy makes the
 * bare call.
 */
package ir.drasarex.carboy.ui.pages.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class LoginModule_ProvidePresenterCompositeDisposableFactory implements Factory<CompositeDisposable>{
  private final LoginModule module;

  public LoginModule_ProvidePresenterCompositeDisposableFactory(LoginModule module) {  
    // Checked only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {  
    // A null return throws NullPointerException with this message, because the binding is not
    // marked @Nullable.
    return Preconditions.checkNotNull(
        module.providePresenterCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(LoginModule module) {  
    return new LoginModule_ProvidePresenterCompositeDisposableFactory(module);
  }

  /** Proxies {@link LoginModule#providePresenterCompositeDisposable()}. */
  public static CompositeDisposable proxyProvidePresenterCompositeDisposable(LoginModule instance) {  
    return instance.providePresenterCompositeDisposable();
  }
}
