/*
 * Supplies the PackageListFragment binding, which the module names provideServiceListFragment. get
 * reads the activity provider, has the module build the fragment from it, and throws
 * NullPointerException on a null result. The component feeds this binding, through its cache, into
 * the page list in the third position, between wallet and report.
 */
package ir.drasarex.carboy.ui.pages.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.ui.pages.main.MainActivity;
import ir.drasarex.carboy.ui.pages.main.packages.PackageListFragment;

import javax.inject.Provider;

public final class MainModule_ProvideServiceListFragmentFactory
        implements Factory<PackageListFragment> {
    private final MainModule module;
    private final Provider<MainActivity> activityProvider;

    /**
     * Both arguments must be non-null; the asserts check this only when assertions are on.
     */
    public MainModule_ProvideServiceListFragmentFactory(
            MainModule module, Provider<MainActivity> activityProvider) {
        assert module != null;
        this.module = module;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public PackageListFragment get() {
        return Preconditions.checkNotNull(
                module.provideServiceListFragment(activityProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PackageListFragment> create(
            MainModule module, Provider<MainActivity> activityProvider) {
        return new MainModule_ProvideServiceListFragmentFactory(module, activityProvider);
    }

    /**
     * Proxies {@link MainModule#provideServiceListFragment(MainActivity)}.
     */
    public static PackageListFragment proxyProvideServiceListFragment(
            MainModule instance, MainActivity activity) {
        // Calls the module directly with the given activity and no null check.
        return instance.provideServiceListFragment(activity);
    }
}
