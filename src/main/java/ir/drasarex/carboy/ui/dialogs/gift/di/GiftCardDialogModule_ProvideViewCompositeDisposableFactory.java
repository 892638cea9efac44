/*
 * Exposes the module's view CompositeDisposable method as a Factory that creates a new container
 * on each get. The component caches the first one, keeping it apart from the presenter's.
 */
package ir.drasarex.carboy.ui.dialogs.gift.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class GiftCardDialogModule_ProvideViewCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final GiftCardDialogModule module;

  public GiftCardDialogModule_ProvideViewCompositeDisposableFactory(GiftCardDialogModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {  
    // A null from the module throws here with the quoted message instead of reaching the dialog.
    CompositeDisposable result =
        Preconditions.checkNotNull(
            module.provideViewCompositeDisposable(),
            "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<CompositeDisposable> create(GiftCardDialogModule module) {  
    return new GiftCardDialogModule_ProvideViewCompositeDisposableFactory(module);
  }

  /**
   * Same call as get, minus that null check.
   */
  public static CompositeDisposable proxyProvideViewCompositeDisposable(GiftCardDialogModule instance) {
    return instance.provideViewCompositeDisposable();
  }
}
