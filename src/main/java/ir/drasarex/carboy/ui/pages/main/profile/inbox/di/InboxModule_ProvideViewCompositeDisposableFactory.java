/*
 * Exposes InboxModule.provideViewCompositeDisposable as a Factory, and each get returns a new
 * CompositeDisposable. A null result is rejected with a NullPointerException. The single view-side
 * container per component comes from DaggerInboxComponent wrapping the result of create in
 * DoubleCheck, and that container is then injected into the activity.
 */
package ir.drasarex.carboy.ui.pages.main.profile.inbox.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class InboxModule_ProvideViewCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final InboxModule module;

  public InboxModule_ProvideViewCompositeDisposableFactory(InboxModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return Preconditions.checkNotNull(
        module.provideViewCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(InboxModule module) {
    return new InboxModule_ProvideViewCompositeDisposableFactory(module);
  }

  /** Proxies {@link InboxModule#provideViewCompositeDisposable()}. */
  public static CompositeDisposable proxyProvideViewCompositeDisposable(InboxModule instance) {
    return instance.provideViewCompositeDisposable();
  }
}
