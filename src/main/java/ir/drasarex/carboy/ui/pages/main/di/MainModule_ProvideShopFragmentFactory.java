/*
 * Supplies the ShopFragment binding: get fetches the activity, asks the module for a fragment
 * built from it, and rejects a null result with a NullPointerException. Nothing is cached here, so
 * repeated gets build repeated fragments unless the factory is wrapped, as the component does. Its
 * result is the first entry of the page list.
 */
package ir.drasarex.carboy.ui.pages.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.ui.pages.main.MainActivity;
import ir.drasarex.carboy.ui.pages.main.shop.ShopFragment;

import javax.inject.Provider;

public final class MainModule_ProvideShopFragmentFactory implements Factory<ShopFragment> {
    private final MainModule module;
    private final Provider<MainActivity> activityProvider;

    public MainModule_ProvideShopFragmentFactory(
            MainModule module, Provider<MainActivity> activityProvider) {
        assert module != null;
        this.module = module;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public ShopFragment get() {
        return Preconditions.checkNotNull(
                module.provideShopFragment(activityProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ShopFragment> create(
            MainModule module, Provider<MainActivity> activityProvider) {
        return new MainModule_ProvideShopFragmentFactory(module, activityProvider);
    }

    /**
     * Proxies {@link MainModule#provideShopFragment(MainActivity)}.
     */
    public static ShopFragment proxyProvideShopFragment(
            MainModule instance, MainActivity activity) {
        // Direct module call with the caller's activity, bypassing the null check.
        return instance.provideShopFragment(activity);
    }
}
