/*
 * Adapts ProfileModule.providePresenterCompositeDisposable to a Factory. Each get() asks the
 * module for a new CompositeDisposable, and the component's DoubleCheck wrapper keeps a single
 * instance per component.
 */
package ir.drasarex.carboy.ui.pages.main.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

@SuppressWarnings("unchecked")
public final class ProfileModule_ProvidePresenterCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final ProfileModule module;

  public ProfileModule_ProvidePresenterCompositeDisposableFactory(ProfileModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Converts a null result from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providePresenterCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Called once by the component while it builds its providers.
   */
  public static Factory<CompositeDisposable> create(ProfileModule module) {
    return new ProfileModule_ProvidePresenterCompositeDisposableFactory(module);
  }

  /** Proxies {@link ProfileModule#providePresenterCompositeDisposable()}. */
  public static CompositeDisposable proxyProvidePresenterCompositeDisposable(ProfileModule instance) {
    // Calls the module without the null check used by get().
    return instance.providePresenterCompositeDisposable();
  }
}
