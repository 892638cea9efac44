/*
 * Dagger factory for OrderFactorPresenterImpl: each get call builds a new presenter from the
 * current values of the context, server API and disposable providers, then runs the members
 * injector on it before returning it. The static create method wraps the four dependencies in a
 * new factory.
 */
package ir.drasarex.carboy.ui.pages.order.factor;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Provider;

public final class OrderFactorPresenterImpl_Factory  implements Factory<OrderFactorPresenterImpl> {
    private final MembersInjector<OrderFactorPresenterImpl> orderFactorPresenterImplMembersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<ServerApi> serverApiProvider;
    private final Provider<CompositeDisposable> disposableProvider;

    public OrderFactorPresenterImpl_Factory(
            MembersInjector<OrderFactorPresenterImpl> orderFactorPresenterImplMembersInjector,
            Provider<Context> contextProvider,
            Provider<ServerApi> serverApiProvider,
            Provider<CompositeDisposable> disposableProvider) {
        // These asserts only run when Java assertions are enabled; otherwise null arguments are
        // stored unchecked.
        assert orderFactorPresenterImplMembersInjector != null;
        this.orderFactorPresenterImplMembersInjector = orderFactorPresenterImplMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert serverApiProvider != null;
        this.serverApiProvider = serverApiProvider;
        assert disposableProvider != null;
        this.disposableProvider =disposableProvider;
    }

    @Override
    public OrderFactorPresenterImpl get() {
        // Constructor injection comes first and member injection second, so injected members are
        // not yet set while the constructor runs.
        return MembersInjectors.injectMembers(
                orderFactorPresenterImplMembersInjector,
                new OrderFactorPresenterImpl(contextProvider.get(),serverApiProvider.get(),disposableProvider.get()));
    }

    public static Factory<OrderFactorPresenterImpl> create(
            MembersInjector<OrderFactorPresenterImpl> orderFactorPresenterImplMembersInjector,
            Provider<Context> contextProvider,
            Provider<ServerApi> serverApiProvider,
            Provider<CompositeDisposable> disposableProvider) {
        return new OrderFactorPresenterImpl_Factory(orderFactorPresenterImplMembersInjector, contextProvider, serverApiProvider,disposableProvider);
    }
}
