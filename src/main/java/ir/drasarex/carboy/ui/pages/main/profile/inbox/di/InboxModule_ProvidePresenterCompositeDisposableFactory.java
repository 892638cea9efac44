/*
 * Exposes InboxModule.providePresenterCompositeDisposable as a Factory, and every get returns a
 * new CompositeDisposable from the module. A null result is rejected with a NullPointerException.
 * DaggerInboxComponent wraps the result of create in DoubleCheck, and that wrapping is what makes
 * the presenter-side container a single instance per component.
 */
package ir.drasarex.carboy.ui.pages.main.profile.inbox.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class InboxModule_ProvidePresenterCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final InboxModule module;

  public InboxModule_ProvidePresenterCompositeDisposableFactory(InboxModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return Preconditions.checkNotNull(
        module.providePresenterCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(InboxModule module) {
    return new InboxModule_ProvidePresenterCompositeDisposableFactory(module);
  }

  /** Proxies {@link InboxModule#providePresenterCompositeDisposable()}. */
  public static CompositeDisposable proxyProvidePresenterCompositeDisposable(InboxModule instance) {
    return instance.providePresenterCompositeDisposable();
  }
}
