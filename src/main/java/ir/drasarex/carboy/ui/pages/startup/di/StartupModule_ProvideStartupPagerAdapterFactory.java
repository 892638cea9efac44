/*
 * Factory that builds the pager adapter by calling StartupModule.provideStartupPagerAdapter with a
 * Context taken from the provider on each get().
 */
package ir.drasarex.carboy.ui.pages.startup.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.ui.pages.adapters.StartupPagerAdapter;

import javax.inject.Provider;

public final class StartupModule_ProvideStartupPagerAdapterFactory implements Factory<StartupPagerAdapter> {
    private final StartupModule module;

    private final Provider<Context> contextProvider;

    public StartupModule_ProvideStartupPagerAdapterFactory(StartupModule module, Provider<Context> contextProvider) {
        // These asserts are checked only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public StartupPagerAdapter get() {
        // A null from the module throws NullPointerException with this message; the DoubleCheck
        // wrapper in DaggerStartupComponent means this runs once per component.
        return Preconditions.checkNotNull(
                module.provideStartupPagerAdapter(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StartupPagerAdapter> create(
            StartupModule module, Provider<Context> contextProvider) {
        return new StartupModule_ProvideStartupPagerAdapterFactory(module, contextProvider);
    }

    /**
     * Proxies {@link StartupModule#provideStartupPagerAdapter(Context)}.
     */
    public static StartupPagerAdapter proxyProvideStartupPagerAdapter(
            StartupModule instance, Context context) {
        // Calls the module directly, without the provider or the null check.
        return instance.provideStartupPagerAdapter(context);
    }
}
