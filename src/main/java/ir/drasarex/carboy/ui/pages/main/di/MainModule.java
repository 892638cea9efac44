/*
 * Supplies the main screen's bindings from one activity instance passed in at construction: the
 * activity itself, its support fragment manager, a pager adapter on that manager, five page
 * fragments, a disposable container and a tab list. Each method carries the activity scope, so the
 * component built on this module makes each value at most once. The page list and the tab list put
 * their entries in the same order: shop, wallet, service, report, profile. For example, index 2 is
 * the PackageListFragment in one list and the ServiceTab in the other.
 */
package ir.drasarex.carboy.ui.pages.main.di;

import android.support.v4.app.FragmentManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.base.BaseFragment;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;
import ir.drasarex.carboy.models.tabs.main.IApplicationTab;
import ir.drasarex.carboy.models.tabs.main.ProfileTab;
import ir.drasarex.carboy.models.tabs.main.ReportTab;
import ir.drasarex.carboy.models.tabs.main.ServiceTab;
import ir.drasarex.carboy.models.tabs.main.ShopTab;
import ir.drasarex.carboy.models.tabs.main.WalletTab;
import ir.drasarex.carboy.ui.pages.adapters.MainPagerAdapter;
import ir.drasarex.carboy.ui.pages.main.MainActivity;
import ir.drasarex.carboy.ui.pages.main.packages.PackageListFragment;
import ir.drasarex.carboy.ui.pages.main.profile.ProfileFragment;
import ir.drasarex.carboy.ui.pages.main.report.ReportFragment;
import ir.drasarex.carboy.ui.pages.main.shop.ShopFragment;
import ir.drasarex.carboy.ui.pages.main.wallet.WalletFragment;

import java.util.ArrayList;
import java.util.List;

@Module
public class MainModule {
    /**
     * Stored as given; a null here surfaces as a NullPointerException when the activity binding is
     * first read.
     */
    private MainActivity activity;

    public MainModule(MainActivity activity){
        this.activity = activity;
    }

    @Provides
    @ActivityScope
    MainActivity provideMainActivity(){
        return activity;
    }

    @Provides
    @ActivityScope
    PackageListFragment provideServiceListFragment(MainActivity activity){
        // The fragment receives the activity through the graph rather than through the field,
        // though both are the same object.
        return PackageListFragment.newInstance(activity);
    }

    @Provides
    @ActivityScope
    ReportFragment provideReportFragment(MainActivity activity){
        return ReportFragment.newInstance(activity);
    }

    @Provides
    @ActivityScope
    ProfileFragment provideProfileFragment(MainActivity activity){
        return ProfileFragment.newInstance(activity);
    }

    @Provides
    @ActivityScope
    ShopFragment provideShopFragment(MainActivity activity){
        return ShopFragment.newInstance(activity);
    }

    @Provides
    @ActivityScope
    WalletFragment provideWalletFragment(MainActivity activity){
        return WalletFragment.newInstance(activity);
    }

    @Provides
    @ActivityScope
    FragmentManager provideFragmentManager(MainActivity activity){
        // Read from the activity, so the adapter below works on the activity's own fragment
        // manager.
        return activity.getSupportFragmentManager();
    }

    @Provides
    @ActivityScope
    MainPagerAdapter provideMainPagerAdapter(FragmentManager fragmentManager){
        return new MainPagerAdapter(fragmentManager);
    }

    @Provides
    @ActivityScope
    CompositeDisposable provideCompositeDisposable(){
        // One container per component, shared by everything that asks for it.
        return new CompositeDisposable();
    }

    @Provides
    @ActivityScope
    List<BaseFragment> provideMainPagesFragment(ShopFragment shop,WalletFragment wallet,PackageListFragment service,ReportFragment report,ProfileFragment profile){
        // The entries are the scoped fragment instances, so the same objects are also returned by
        // the single fragment bindings.
        return new ArrayList<BaseFragment>(){{
            add(shop);
            add(wallet);
            add(service);
            add(report);
            add(profile);
        }};
    }

    @Provides
    @ActivityScope
    List<IApplicationTab> provideApplicationTabs(){
        return new ArrayList<IApplicationTab>(){{
            add(new ShopTab());
            add(new WalletTab());
            add(new ServiceTab());
            add(new ReportTab());
            add(new ProfileTab());
        }};
    }
}
