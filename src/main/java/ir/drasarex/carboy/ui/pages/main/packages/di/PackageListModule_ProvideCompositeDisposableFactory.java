/*
 * Adapts PackageListModule's disposable method to Dagger's Factory interface. get checks the
 * result for null, while the static proxy calls the module with no check.
 */
package ir.drasarex.carboy.ui.pages.main.packages.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Each get returns a new CompositeDisposable; DoubleCheck in the component keeps one per component.
 */
public final class PackageListModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final PackageListModule module;

  public PackageListModule_ProvideCompositeDisposableFactory(PackageListModule module) {
    // Checked only when assertions run; with them off, a null module first fails inside get.
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // A null from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(PackageListModule module) {
    return new PackageListModule_ProvideCompositeDisposableFactory(module);
  }

  /**
   * Proxies {@link PackageListModule#provideCompositeDisposable()}.
   */
  public static CompositeDisposable proxyProvideCompositeDisposable(PackageListModule instance) {
    return instance.provideCompositeDisposable();
  }
}
