/*
 * Dagger factory for the view-qualified CompositeDisposable: each get call asks LoginModule for a
 * new instance and rejects null, while create wraps a module and the static proxy makes the bare
 * call.
 */
package ir.drasarex.carboy.ui.pages.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class LoginModule_ProvideViewCompositeDisposableFactory implements Factory<CompositeDisposable>{
  private final LoginModule module;

  public LoginModule_ProvideViewCompositeDisposableFactory(LoginModule module) {  
    // Checked only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {  
    // A null return throws NullPointerException, since the binding is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideViewCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(LoginModule module) {  
    return new LoginModule_ProvideViewCompositeDisposableFactory(module);
  }

  /** Proxies {@link LoginModule#provideViewCompositeDisposable()}. */
  public static CompositeDisposable proxyProvideViewCompositeDisposable(LoginModule instance) {  
    return instance.provideViewCompositeDisposable();
  }
}
