/*
 * Dagger factory for StartupPresenterImpl: each get() constructs a new presenter from the current
 * context and list provider values, then passes it through the members injector. create is the
 * static entry DaggerStartupComponent uses to wire it.
 */
package ir.drasarex.carboy.ui.pages.startup;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import ir.drasarex.carboy.models.startup.TripletItem;

import java.util.ArrayList;

import javax.inject.Provider;

public final class StartupPresenterImpl_Factory implements Factory<StartupPresenterImpl> {
    private final MembersInjector<StartupPresenterImpl> startupPresenterImplMembersInjector;

    private final Provider<Context> contextProvider;

    private final Provider<ArrayList<TripletItem>> dataSetProvider;

    public StartupPresenterImpl_Factory(
            MembersInjector<StartupPresenterImpl> startupPresenterImplMembersInjector,
            Provider<Context> contextProvider,
            Provider<ArrayList<TripletItem>> dataSetProvider) {
        // These asserts run only when assertions are enabled; otherwise null providers fail later,
        // in get().
        assert startupPresenterImplMembersInjector != null;
        this.startupPresenterImplMembersInjector = startupPresenterImplMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert dataSetProvider != null;
        this.dataSetProvider = dataSetProvider;
    }

    @Override
    public StartupPresenterImpl get() {
        // The presenter is never cached here; whether the list is shared depends on
        // dataSetProvider, which DaggerStartupComponent wraps in DoubleCheck.
        return MembersInjectors.injectMembers(
                startupPresenterImplMembersInjector,
                new StartupPresenterImpl(contextProvider.get(), dataSetProvider.get()));
    }

    public static Factory<StartupPresenterImpl> create(
            MembersInjector<StartupPresenterImpl> startupPresenterImplMembersInjector,
            Provider<Context> contextProvider,
            Provider<ArrayList<TripletItem>> dataSetProvider) {
        return new StartupPresenterImpl_Factory(
                startupPresenterImplMembersInjector, contextProvider, dataSetProvider);
    }
}
