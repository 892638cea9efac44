/*
 * Wraps CreditDialogModule.provideViewCompositeDisposable as a Dagger Factory: get asks the module
 * for a new container on each call and refuses null, while the static proxy forwards straight to
 * the module method with no null check. Reuse of one instance only happens if a caller wraps this
 * factory in a caching provider.
 */
package ir.drasarex.carboy.ui.dialogs.credit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class CreditDialogModule_ProvideViewCompositeDisposableFactory implements Factory<CompositeDisposable> {
            private final CreditDialogModule module;

              public CreditDialogModule_ProvideViewCompositeDisposableFactory(CreditDialogModule module) {  
                  assert module != null;
                  this.module = module;
              }

              @Override 
              public CompositeDisposable get() {  
                // If the module returns null, this throws NullPointerException with the given
                // message instead of handing null on.
                return Preconditions.checkNotNull(
                    module.provideViewCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
              }

  public static Factory<CompositeDisposable> create(CreditDialogModule module) {
    return new CreditDialogModule_ProvideViewCompositeDisposableFactory(module);
  }

  /** Proxies {@link CreditDialogModule#provideViewCompositeDisposable()}. */
  public static CompositeDisposable proxyProvideViewCompositeDisposable(
      CreditDialogModule instance) {
    return instance.provideViewCompositeDisposable();
  }
}
