/*
 * Hands out the CompositeDisposable from provideViewCompositeDisposable, a new one on each module
 * call. The component keeps a single instance through DoubleCheck and passes it to the presenter
 * constructor. get rejects a null result, and the static proxy skips that check.
 */
package ir.drasarex.carboy.ui.pages.main.profile.locations.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class MyLocationsModule_ProvideViewCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final MyLocationsModule module;

  public MyLocationsModule_ProvideViewCompositeDisposableFactory(MyLocationsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // A null result throws here with this message instead of reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideViewCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(MyLocationsModule module) {
    return new MyLocationsModule_ProvideViewCompositeDisposableFactory(module);
  }

  /** Proxies {@link MyLocationsModule#provideViewCompositeDisposable()}. */
  public static CompositeDisposable proxyProvideViewCompositeDisposable(MyLocationsModule instance) {
    return instance.provideViewCompositeDisposable();
  }
}
