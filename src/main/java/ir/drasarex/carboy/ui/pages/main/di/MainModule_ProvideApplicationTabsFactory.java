/*
 * Supplies the tab list by calling the module's provideApplicationTabs on each get and turning a
 * null result into a NullPointerException. Calls into the module are not cached here; reuse comes
 * from the wrapper that holds this factory.
 */
package ir.drasarex.carboy.ui.pages.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.models.tabs.main.IApplicationTab;

import java.util.List;

public final class MainModule_ProvideApplicationTabsFactory implements Factory<List<IApplicationTab>> {
    private final MainModule module;

    public MainModule_ProvideApplicationTabsFactory(MainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public List<IApplicationTab> get() {
        return Preconditions.checkNotNull(
                module.provideApplicationTabs(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<List<IApplicationTab>> create(MainModule module) {
        return new MainModule_ProvideApplicationTabsFactory(module);
    }

    /**
     * Proxies {@link MainModule#provideApplicationTabs()}.
     */
    public static List<IApplicationTab> proxyProvideApplicationTabs(MainModule instance) {
        // Calls the module directly, without the null check done in get.
        return instance.provideApplicationTabs();
    }
}
