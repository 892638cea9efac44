/*
 * Exposes SettingModule's view disposable method as a Factory. get() adds a null check on the
 * module's result, while the static proxy returns it unchecked.
 */
package ir.drasarex.carboy.ui.pages.main.profile.setting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class SettingModule_ProvideViewCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final SettingModule module;

  public SettingModule_ProvideViewCompositeDisposableFactory(SettingModule module) {
    // This check is skipped unless assertions are enabled, so a null module would only fail later,
    // on get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // The module builds a fresh CompositeDisposable on every call; this factory adds no caching,
    // only the null check.
    return Preconditions.checkNotNull(
        module.provideViewCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(SettingModule module) {
    return new SettingModule_ProvideViewCompositeDisposableFactory(module);
  }

  /** Proxies {@link SettingModule#provideViewCompositeDisposable()}. */
  public static CompositeDisposable proxyProvideViewCompositeDisposable(SettingModule instance) {
    return instance.provideViewCompositeDisposable();
  }
}
