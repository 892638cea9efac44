/*
 * Builds GiftCardDialogPresenterImp instances for Dagger. On every get it pulls a fresh Context,
 * ServerApi and CompositeDisposable from the stored providers, constructs the presenter, then runs
 * the members injector on it before returning it. The factory keeps no instance, so any reuse
 * depends on how the caller wraps it.
 */
package ir.drasarex.carboy.ui.dialogs.gift;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Provider;

public final class GiftCardDialogPresenterImp_Factory implements Factory<GiftCardDialogPresenterImp> {
    private final MembersInjector<GiftCardDialogPresenterImp>
        giftCardDialogPresenterImpMembersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<ServerApi> serverApiProvider;
    private final Provider<CompositeDisposable> disposableProvider;
    public GiftCardDialogPresenterImp_Factory(
            MembersInjector<GiftCardDialogPresenterImp> giftCardDialogPresenterImpMembersInjector,
            Provider<Context> contextProvider,
            Provider<ServerApi> serverApiProvider,
            Provider<CompositeDisposable> disposableProvider) {
        // These asserts run only with assertions enabled; otherwise a null provider fails later as
        // NullPointerException in get.
        assert giftCardDialogPresenterImpMembersInjector != null;
        this.giftCardDialogPresenterImpMembersInjector =
                giftCardDialogPresenterImpMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert serverApiProvider != null;
        this.serverApiProvider = serverApiProvider;
        assert disposableProvider != null;
        this.disposableProvider = disposableProvider;
    }

    @Override
    public GiftCardDialogPresenterImp get() {
        // injectMembers runs the injector on the new presenter and returns that same presenter;
        // each call yields a new object.
        return MembersInjectors.injectMembers(
                giftCardDialogPresenterImpMembersInjector,
                new GiftCardDialogPresenterImp(
                        contextProvider.get(), serverApiProvider.get(), disposableProvider.get()));
    }

    /**
     * Same result as calling the constructor; the static form matches the create pattern used by
     * the other factories.
     */
    public static Factory<GiftCardDialogPresenterImp> create(
            MembersInjector<GiftCardDialogPresenterImp> giftCardDialogPresenterImpMembersInjector,
            Provider<Context> contextProvider,
            Provider<ServerApi> serverApiProvider,
            Provider<CompositeDisposable> disposableProvider) {
        return new GiftCardDialogPresenterImp_Factory(
                giftCardDialogPresenterImpMembersInjector,
                contextProvider,
                serverApiProvider,
                disposableProvider);
    }
}
