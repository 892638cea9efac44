/*
 * Exposes InboxModule.provideMessageListAdapter as a Factory. get first asks contextProvider for a
 * Context and then hands it to the module, so each call fetches the Context again and makes a new
 * adapter. A null adapter is rejected with a NullPointerException. DaggerInboxComponent wraps the
 * result of create in DoubleCheck, so there the adapter is built once per component, on first use.
 */
package ir.drasarex.carboy.ui.pages.main.profile.inbox.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.ui.pages.adapters.MessageListAdapter;

import javax.inject.Provider;

public final class InboxModule_ProvideMessageListAdapterFactory
    implements Factory<MessageListAdapter> {
  private final InboxModule module;

  private final Provider<Context> contextProvider;

  public InboxModule_ProvideMessageListAdapterFactory(
      InboxModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageListAdapter get() {
    return Preconditions.checkNotNull(
        module.provideMessageListAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageListAdapter> create(
      InboxModule module, Provider<Context> contextProvider) {
    return new InboxModule_ProvideMessageListAdapterFactory(module, contextProvider);
  }

  /** Proxies {@link InboxModule#provideMessageListAdapter(Context)}. */
  public static MessageListAdapter proxyProvideMessageListAdapter(
      InboxModule instance, Context context) {
    return instance.provideMessageListAdapter(context);
  }
}
