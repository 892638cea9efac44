/*
 * Each get fetches the activity, asks the module's provideWalletFragment for a fragment built from
 * it, and throws NullPointerException with the message below if that result is null. The factory
 * keeps no instance of its own, so caching depends on the wrapper around it. In the component,
 * that wrapper keeps one fragment, which is also the second entry of the page list.
 */
package ir.drasarex.carboy.ui.pages.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.ui.pages.main.MainActivity;
import ir.drasarex.carboy.ui.pages.main.wallet.WalletFragment;

import javax.inject.Provider;

/**
 * Supplies the WalletFragment binding of the module. The fragment is built from the activity
 * provider.
 */
public final class MainModule_ProvideWalletFragmentFactory implements Factory<WalletFragment> {
    private final MainModule module;
    private final Provider<MainActivity> activityProvider;

    public MainModule_ProvideWalletFragmentFactory(
            MainModule module, Provider<MainActivity> activityProvider) {
        assert module != null;
        this.module = module;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public WalletFragment get() {
        return Preconditions.checkNotNull(
                module.provideWalletFragment(activityProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WalletFragment> create(
            MainModule module, Provider<MainActivity> activityProvider) {
        return new MainModule_ProvideWalletFragmentFactory(module, activityProvider);
    }

    /**
     * Proxies {@link MainModule#provideWalletFragment(MainActivity)}.
     */
    public static WalletFragment proxyProvideWalletFragment(
            MainModule instance, MainActivity activity) {
        // Direct module call that skips both the provider and the null check.
        return instance.provideWalletFragment(activity);
    }
}
