/*
 * Adapts NewCarModule.provideViewCompositeDisposable to Dagger's Factory interface: get calls the
 * module on every request and turns a null result into a NullPointerException with the given
 * message. No caching happens here; the component wraps this factory in DoubleCheck for that.
 */
package ir.drasarex.carboy.ui.dialogs.car.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class NewCarModule_ProvideViewCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final NewCarModule module;

  public NewCarModule_ProvideViewCompositeDisposableFactory(NewCarModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {  
    return Preconditions.checkNotNull(
        module.provideViewCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(NewCarModule module) {  
    return new NewCarModule_ProvideViewCompositeDisposableFactory(module);
  }

  /** Proxies {@link NewCarModule#provideViewCompositeDisposable()}. */
  public static CompositeDisposable proxyProvideViewCompositeDisposable(NewCarModule instance) {
    // Calls the module directly, without the null check that get applies.
    return instance.provideViewCompositeDisposable();
  }
}
