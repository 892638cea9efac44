/*
 * Creates InboxPresenterImpl instances for Dagger. get pulls a context, server API and presenter
 * disposable from the stored providers, calls the constructor, then runs the members injector over
 * the new object and returns it. Nothing is cached here, so each get yields a new presenter, and
 * whether those presenters share a disposable depends on how the supplied disposable provider is
 * scoped.
 */
package ir.drasarex.carboy.ui.pages.main.profile.inbox;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Provider;

public final class InboxPresenterImpl_Factory implements Factory<InboxPresenterImpl> {
    private final MembersInjector<InboxPresenterImpl> inboxPresenterImplMembersInjector;

    private final Provider<Context> contextProvider;

    private final Provider<ServerApi> serverApiProvider;

    private final Provider<CompositeDisposable> disposableProvider;

    public InboxPresenterImpl_Factory(
            MembersInjector<InboxPresenterImpl> inboxPresenterImplMembersInjector,
            Provider<Context> contextProvider,
            Provider<ServerApi> serverApiProvider,
            Provider<CompositeDisposable> disposableProvider) {
        // Assertions only fire when enabled at runtime; otherwise a null provider surfaces as a
        // NullPointerException at the first get.
        assert inboxPresenterImplMembersInjector != null;
        this.inboxPresenterImplMembersInjector = inboxPresenterImplMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert serverApiProvider != null;
        this.serverApiProvider = serverApiProvider;
        assert disposableProvider != null;
        this.disposableProvider = disposableProvider;
    }

    @Override
    public InboxPresenterImpl get() {
        // injectMembers applies the injector to the newly built instance and returns that same
        // instance, so field injection happens after constructor injection.
        return MembersInjectors.injectMembers(
                inboxPresenterImplMembersInjector,
                new InboxPresenterImpl(
                        contextProvider.get(), serverApiProvider.get(), disposableProvider.get()));
    }

    public static Factory<InboxPresenterImpl> create(
            MembersInjector<InboxPresenterImpl> inboxPresenterImplMembersInjector,
            Provider<Context> contextProvider,
            Provider<ServerApi> serverApiProvider,
            Provider<CompositeDisposable> disposableProvider) {
        return new InboxPresenterImpl_Factory(
                inboxPresenterImplMembersInjector, contextProvider, serverApiProvider, disposableProvider);
    }
}
