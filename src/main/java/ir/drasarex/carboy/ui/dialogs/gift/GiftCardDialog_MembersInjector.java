/*
 * Fills GiftCardDialog's disposable and giftCardListAdapter fields from providers. injectMembers
 * sets both, in that order, and each static helper sets one. The fields have package access in
 * GiftCardDialog, so this class must stay in the same package.
 */
package ir.drasarex.carboy.ui.dialogs.gift;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.ui.pages.adapters.GiftCardListAdapter;

import javax.inject.Provider;

public final class GiftCardDialog_MembersInjector implements MembersInjector<GiftCardDialog> {
    private final Provider<CompositeDisposable> disposableProvider;

    private final Provider<GiftCardListAdapter> giftCardListAdapterProvider;

    public GiftCardDialog_MembersInjector(
            Provider<CompositeDisposable> disposableProvider,
            Provider<GiftCardListAdapter> giftCardListAdapterProvider) {
        assert disposableProvider != null;
        this.disposableProvider = disposableProvider;
        assert giftCardListAdapterProvider != null;
        this.giftCardListAdapterProvider = giftCardListAdapterProvider;
    }

    public static MembersInjector<GiftCardDialog> create(
            Provider<CompositeDisposable> disposableProvider,
            Provider<GiftCardListAdapter> giftCardListAdapterProvider) {
        return new GiftCardDialog_MembersInjector(disposableProvider, giftCardListAdapterProvider);
    }

    @Override
    public void injectMembers(GiftCardDialog instance) {
        // A null instance fails before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.disposable = disposableProvider.get();
        instance.giftCardListAdapter = giftCardListAdapterProvider.get();
    }

    /**
     * Unlike injectMembers there is no null check, so a null instance throws when the field is
     * written, after the provider has already been called.
     */
    public static void injectDisposable(
            GiftCardDialog instance, Provider<CompositeDisposable> disposableProvider) {
        instance.disposable = disposableProvider.get();
    }

    public static void injectGiftCardListAdapter(
            GiftCardDialog instance, Provider<GiftCardListAdapter> giftCardListAdapterProvider) {
        instance.giftCardListAdapter = giftCardListAdapterProvider.get();
    }
}
