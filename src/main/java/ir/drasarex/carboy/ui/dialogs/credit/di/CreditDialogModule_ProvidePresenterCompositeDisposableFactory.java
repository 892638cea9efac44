/*
 * Wraps CreditDialogModule.providePresenterCompositeDisposable as a Dagger Factory: get calls the
 * module method on every call and rejects a null result, while the static proxy calls the same
 * method without that check. Any caching comes from whoever wraps this factory, such as the
 * DoubleCheck in DaggerCreditDialogComponent.
 */
package ir.drasarex.carboy.ui.dialogs.credit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class CreditDialogModule_ProvidePresenterCompositeDisposableFactory implements Factory<CompositeDisposable> {
            private final CreditDialogModule module;

              public CreditDialogModule_ProvidePresenterCompositeDisposableFactory(CreditDialogModule module) {  
                  assert module != null;
                  this.module = module;
              }

              @Override 
              public CompositeDisposable get() {  
                // A null from the module throws NullPointerException with this message, so
                // consumers never receive null.
                return Preconditions.checkNotNull(
                    module.providePresenterCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
              }

  public static Factory<CompositeDisposable> create(CreditDialogModule module) {
    return new CreditDialogModule_ProvidePresenterCompositeDisposableFactory(module);
  }

  /** Proxies {@link CreditDialogModule#providePresenterCompositeDisposable()}. */
  public static CompositeDisposable proxyProvidePresenterCompositeDisposable(
      CreditDialogModule instance) {
    return instance.providePresenterCompositeDisposable();
  }
}
