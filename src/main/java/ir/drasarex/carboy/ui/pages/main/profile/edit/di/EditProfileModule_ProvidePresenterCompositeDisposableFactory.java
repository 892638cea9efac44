/*
 * Adapts EditProfileModule.providePresenterCompositeDisposable to Dagger's Factory interface. get
 * calls the module method on every invocation, so it yields a new CompositeDisposable each time
 * unless a caching wrapper such as DoubleCheck sits in front of it. A null result from the module
 * becomes a NullPointerException carrying the message shown.
 */
package ir.drasarex.carboy.ui.pages.main.profile.edit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class EditProfileModule_ProvidePresenterCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final EditProfileModule module;

  public EditProfileModule_ProvidePresenterCompositeDisposableFactory(
      EditProfileModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return Preconditions.checkNotNull(
        module.providePresenterCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable>
      create(EditProfileModule module) {
    return new EditProfileModule_ProvidePresenterCompositeDisposableFactory(module);
  }

  /** Proxies {@link EditProfileModule#providePresenterCompositeDisposable()}. */
  public static CompositeDisposable
      proxyProvidePresenterCompositeDisposable(EditProfileModule instance) {
    // Calls the module directly and skips the null check that get applies.
    return instance.providePresenterCompositeDisposable();
  }
}
