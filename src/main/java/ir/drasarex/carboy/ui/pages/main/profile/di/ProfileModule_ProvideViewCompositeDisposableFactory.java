/*
 * Adapts ProfileModule.provideViewCompositeDisposable to a Factory. Each get() returns a new
 * CompositeDisposable from the module, and the component caches it through DoubleCheck before it
 * is injected into the fragment.
 */
package ir.drasarex.carboy.ui.pages.main.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

@SuppressWarnings("unchecked")
public final class ProfileModule_ProvideViewCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final ProfileModule module;

  public ProfileModule_ProvideViewCompositeDisposableFactory(ProfileModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // A null from the module raises NullPointerException rather than reaching the fragment.
    return Preconditions.checkNotNull(
        module.provideViewCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Used by the component when it builds the view-disposable provider.
   */
  public static Factory<CompositeDisposable> create(ProfileModule module) {
    return new ProfileModule_ProvideViewCompositeDisposableFactory(module);
  }

  /** Proxies {@link ProfileModule#provideViewCompositeDisposable()}. */
  public static CompositeDisposable proxyProvideViewCompositeDisposable(ProfileModule instance) {
    // Direct module call that skips the null check in get().
    return instance.provideViewCompositeDisposable();
  }
}
