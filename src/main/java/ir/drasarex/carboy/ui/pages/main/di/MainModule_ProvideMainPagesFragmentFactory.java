/*
 * Supplies the list of page fragments: get reads one fragment from each of five providers and
 * passes them to the module, which wraps them in a new list. The provider order in the constructor
 * and in create is shop, wallet, service, report, profile. It must match the parameter order of
 * the module method, since that order sets each fragment's index in the returned list. The list is
 * rebuilt on every get; the component wraps this factory so that it is built only once per
 * component.
 */
package ir.drasarex.carboy.ui.pages.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.base.BaseFragment;
import ir.drasarex.carboy.ui.pages.main.packages.PackageListFragment;
import ir.drasarex.carboy.ui.pages.main.profile.ProfileFragment;
import ir.drasarex.carboy.ui.pages.main.report.ReportFragment;
import ir.drasarex.carboy.ui.pages.main.shop.ShopFragment;
import ir.drasarex.carboy.ui.pages.main.wallet.WalletFragment;

import java.util.List;

import javax.inject.Provider;

public final class MainModule_ProvideMainPagesFragmentFactory
        implements Factory<List<BaseFragment>> {
    private final MainModule module;
    private final Provider<ShopFragment> shopProvider;
    private final Provider<WalletFragment> walletProvider;
    private final Provider<PackageListFragment> serviceProvider;
    private final Provider<ReportFragment> reportProvider;
    private final Provider<ProfileFragment> profileProvider;

    /**
     * Each provider is required; with assertions off, a null is stored and fails only when get
     * reads it.
     */
    public MainModule_ProvideMainPagesFragmentFactory(
            MainModule module,
            Provider<ShopFragment> shopProvider,
            Provider<WalletFragment> walletProvider,
            Provider<PackageListFragment> serviceProvider,
            Provider<ReportFragment> reportProvider,
            Provider<ProfileFragment> profileProvider) {
        assert module != null;
        this.module = module;
        assert shopProvider != null;
        this.shopProvider = shopProvider;
        assert walletProvider != null;
        this.walletProvider = walletProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert reportProvider != null;
        this.reportProvider = reportProvider;
        assert profileProvider != null;
        this.profileProvider = profileProvider;
    }

    @Override
    public List<BaseFragment> get() {
        // The five providers are read left to right. For example, if the wallet provider throws,
        // the shop fragment has already been made while the list is never built.
        return Preconditions.checkNotNull(
                module.provideMainPagesFragment(
                        shopProvider.get(),
                        walletProvider.get(),
                        serviceProvider.get(),
                        reportProvider.get(),
                        profileProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<List<BaseFragment>> create(
            MainModule module,
            Provider<ShopFragment> shopProvider,
            Provider<WalletFragment> walletProvider,
            Provider<PackageListFragment> serviceProvider,
            Provider<ReportFragment> reportProvider,
            Provider<ProfileFragment> profileProvider) {
        return new MainModule_ProvideMainPagesFragmentFactory(
                module, shopProvider, walletProvider, serviceProvider, reportProvider, profileProvider);
    }

    /**
     * Proxies {@link MainModule#provideMainPagesFragment(ShopFragment, WalletFragment, PackageListFragment, ReportFragment, ProfileFragment)}.
     */
    public static List<BaseFragment> proxyProvideMainPagesFragment(
            MainModule instance,
            ShopFragment shop,
            WalletFragment wallet,
            PackageListFragment service,
            ReportFragment report,
            ProfileFragment profile) {
        // Builds the list from fragments passed in by the caller, with no provider and no null
        // check.
        return instance.provideMainPagesFragment(shop, wallet, service, report, profile);
    }
}
