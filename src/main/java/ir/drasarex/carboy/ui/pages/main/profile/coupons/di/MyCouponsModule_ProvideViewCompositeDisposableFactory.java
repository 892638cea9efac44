/*
 * Adapts MyCouponsModule.provideViewCompositeDisposable to a Factory. Each get() asks the module
 * for a new CompositeDisposable; the component wraps this factory in DoubleCheck so the activity
 * receives a single shared instance.
 */
package ir.drasarex.carboy.ui.pages.main.profile.coupons.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

@SuppressWarnings("unchecked")
public final class MyCouponsModule_ProvideViewCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final MyCouponsModule module;

  public MyCouponsModule_ProvideViewCompositeDisposableFactory(MyCouponsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // A null from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideViewCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Used by the component during initialize to build the view-disposable provider.
   */
  public static Factory<CompositeDisposable> create(MyCouponsModule module) {
    return new MyCouponsModule_ProvideViewCompositeDisposableFactory(module);
  }

  /** Proxies {@link MyCouponsModule#provideViewCompositeDisposable()}. */
  public static CompositeDisposable proxyProvideViewCompositeDisposable(MyCouponsModule instance) {
    // Bypasses the null check performed in get().
    return instance.provideViewCompositeDisposable();
  }
}
