/*
 * Factory for the view-qualified CompositeDisposable: get invokes
 * EditProfileModule.provideViewCompositeDisposable each time and rejects null with a
 * NullPointerException, so sharing one instance depends on the DoubleCheck wrapper the component
 * applies.
 */
package ir.drasarex.carboy.ui.pages.main.profile.edit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class EditProfileModule_ProvideViewCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final EditProfileModule module;

  public EditProfileModule_ProvideViewCompositeDisposableFactory(EditProfileModule module) {
    // With assertions disabled, a null module only fails later, when get dereferences it.
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return Preconditions.checkNotNull(
        module.provideViewCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(EditProfileModule module) {
    return new EditProfileModule_ProvideViewCompositeDisposableFactory(module);
  }

  /** Proxies {@link EditProfileModule#provideViewCompositeDisposable()}. */
  public static CompositeDisposable proxyProvideViewCompositeDisposable(EditProfileModule instance) {
    return instance.provideViewCompositeDisposable();
  }
}
