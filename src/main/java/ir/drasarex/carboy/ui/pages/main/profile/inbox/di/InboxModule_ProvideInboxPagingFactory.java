/*
 * Exposes InboxModule.provideInboxPaging as a Factory. Each get calls the module again, so every
 * call yields a fresh Paging, and a null result is turned into a NullPointerException. Caching one
 * instance comes only from wrapping this factory in DoubleCheck.
 */
package ir.drasarex.carboy.ui.pages.main.profile.inbox.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.models.page.Paging;

public final class InboxModule_ProvideInboxPagingFactory implements Factory<Paging> {
  private final InboxModule module;

  public InboxModule_ProvideInboxPagingFactory(InboxModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Paging get() {
    return Preconditions.checkNotNull(
        module.provideInboxPaging(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Paging> create(InboxModule module) {
    return new InboxModule_ProvideInboxPagingFactory(module);
  }

  /** Proxies {@link InboxModule#provideInboxPaging()}. */
  public static Paging proxyProvideInboxPaging(InboxModule instance) {
    return instance.provideInboxPaging();
  }
}
