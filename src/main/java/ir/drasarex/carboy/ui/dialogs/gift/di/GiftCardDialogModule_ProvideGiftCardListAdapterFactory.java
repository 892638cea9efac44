/*
 * Adapts the module's adapter method to a Provider: it fetches a Context on each get and rejects a
 * null result. The component wraps it in DoubleCheck, so the module method runs once per
 * component.
 */
package ir.drasarex.carboy.ui.dialogs.gift.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.ui.pages.adapters.GiftCardListAdapter;

import javax.inject.Provider;

public final class GiftCardDialogModule_ProvideGiftCardListAdapterFactory implements Factory<GiftCardListAdapter> {
  private final GiftCardDialogModule module;

  private final Provider<Context> contextProvider;

  public GiftCardDialogModule_ProvideGiftCardListAdapterFactory(GiftCardDialogModule module,
      Provider<Context> contextProvider) {  
    // These asserts run only with assertions enabled; otherwise a null here surfaces later as a
    // NullPointerException in get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public GiftCardListAdapter get() {  
    // Every call builds a new adapter from a freshly fetched Context; caching is left to the
    // caller.
    GiftCardListAdapter result =
        Preconditions.checkNotNull(
            module.provideGiftCardListAdapter(contextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<GiftCardListAdapter> create(GiftCardDialogModule module,
      Provider<Context> contextProvider) {  
    return new GiftCardDialogModule_ProvideGiftCardListAdapterFactory(module, contextProvider);
  }

  /**
   * Calls the module directly, skipping the null check done in get.
   */
  public static GiftCardListAdapter proxyProvideGiftCardListAdapter(GiftCardDialogModule instance,
      Context context) {
    return instance.provideGiftCardListAdapter(context);
  }
}
