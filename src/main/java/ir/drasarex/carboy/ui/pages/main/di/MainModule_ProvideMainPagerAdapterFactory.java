/*
 * Supplies the pager adapter by reading a fragment manager from its provider and passing it to the
 * module, which builds a new MainPagerAdapter on each call. A null result from the module throws
 * NullPointerException. The manager provider must already exist when this factory is made, so the
 * component creates it first.
 */
package ir.drasarex.carboy.ui.pages.main.di;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.ui.pages.adapters.MainPagerAdapter;

import javax.inject.Provider;

public final class MainModule_ProvideMainPagerAdapterFactory implements Factory<MainPagerAdapter> {
    private final MainModule module;
    private final Provider<FragmentManager> fragmentManagerProvider;

    public MainModule_ProvideMainPagerAdapterFactory(
            MainModule module, Provider<FragmentManager> fragmentManagerProvider) {
        assert module != null;
        this.module = module;
        assert fragmentManagerProvider != null;
        this.fragmentManagerProvider = fragmentManagerProvider;
    }

    @Override
    public MainPagerAdapter get() {
        // The manager is read first, so a failure in the activity or manager binding surfaces here
        // before any adapter is made.
        return Preconditions.checkNotNull(
                module.provideMainPagerAdapter(fragmentManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MainPagerAdapter> create(
            MainModule module, Provider<FragmentManager> fragmentManagerProvider) {
        return new MainModule_ProvideMainPagerAdapterFactory(module, fragmentManagerProvider);
    }

    /**
     * Proxies {@link MainModule#provideMainPagerAdapter(FragmentManager)}.
     */
    public static MainPagerAdapter proxyProvideMainPagerAdapter(
            MainModule instance, FragmentManager fragmentManager) {
        // Direct call with a manager supplied by the caller and no null check.
        return instance.provideMainPagerAdapter(fragmentManager);
    }
}
