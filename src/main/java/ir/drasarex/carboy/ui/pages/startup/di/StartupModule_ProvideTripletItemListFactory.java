/*
 * Factory that returns StartupModule.provideTripletItemList() and rejects null; each get() gives a
 * fresh empty list unless it is wrapped, as DaggerStartupComponent does with DoubleCheck.
 */
package ir.drasarex.carboy.ui.pages.startup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.models.startup.TripletItem;

import java.util.ArrayList;

public final class StartupModule_ProvideTripletItemListFactory implements Factory<ArrayList<TripletItem>> {
    private final StartupModule module;

    public StartupModule_ProvideTripletItemListFactory(StartupModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ArrayList<TripletItem> get() {
        return Preconditions.checkNotNull(
                module.provideTripletItemList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ArrayList<TripletItem>> create(StartupModule module) {
        return new StartupModule_ProvideTripletItemListFactory(module);
    }

    /**
     * Proxies {@link StartupModule#provideTripletItemList()}.
     */
    public static ArrayList<TripletItem> proxyProvideTripletItemList(StartupModule instance) {
        // Skips the null check that get() performs.
        return instance.provideTripletItemList();
    }
}
