/*
 * Builds the object graph for the main screen from a MainModule and hands it to a MainActivity.
 * The builder collects the module and the application component, build checks that both are
 * present, and the constructor wires one provider per binding. Each provider is wrapped so that
 * the first value it makes is kept and reused for the life of this component. inject passes the
 * adapter, page fragment list, disposable container and tab list providers to the activity's
 * member injector.
 */
package ir.drasarex.carboy.ui.pages.main.di;

import android.support.v4.app.FragmentManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.base.BaseFragment;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.models.tabs.main.IApplicationTab;
import ir.drasarex.carboy.ui.pages.adapters.MainPagerAdapter;
import ir.drasarex.carboy.ui.pages.main.MainActivity;
import ir.drasarex.carboy.ui.pages.main.MainActivity_MembersInjector;
import ir.drasarex.carboy.ui.pages.main.packages.PackageListFragment;
import ir.drasarex.carboy.ui.pages.main.profile.ProfileFragment;
import ir.drasarex.carboy.ui.pages.main.report.ReportFragment;
import ir.drasarex.carboy.ui.pages.main.shop.ShopFragment;
import ir.drasarex.carboy.ui.pages.main.wallet.WalletFragment;

import java.util.List;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
    private MembersInjector<MainActivity> mainActivityMembersInjector;
    private Provider<MainActivity> provideMainActivityProvider;
    private Provider<FragmentManager> provideFragmentManagerProvider;
    private Provider<MainPagerAdapter> provideMainPagerAdapterProvider;
    private Provider<ShopFragment> provideShopFragmentProvider;
    private Provider<WalletFragment> provideWalletFragmentProvider;
    private Provider<PackageListFragment> provideServiceListFragmentProvider;
    private Provider<ReportFragment> provideReportFragmentProvider;
    private Provider<ProfileFragment> provideProfileFragmentProvider;
    /**
     * Holds the five page fragments, drawn from the same cached fragment providers, so the list
     * and the single fragment providers hand out the same instances.
     */
    private Provider<List<BaseFragment>> provideMainPagesFragmentProvider;
    private Provider<CompositeDisposable> provideCompositeDisposableProvider;
    private Provider<List<IApplicationTab>> provideApplicationTabsProvider;

    /**
     * Reachable only through Builder.build, which has already checked both inputs.
     */
    private DaggerMainComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates the providers in dependency order: the activity first, then the fragment manager and
     * adapter that need it, then the five fragments, and only then the page list that takes all
     * five. Each create call reads the field as it stands, so moving a line above the one that
     * sets its input would store null and fail on the first get.
     */
    private void initialize(final Builder builder) {
        // DoubleCheck.provider keeps the first result, so later gets return it. Without it, each
        // get would call the module again and, for example, build a new ShopFragment per request.
        this.provideMainActivityProvider = DoubleCheck.provider(MainModule_ProvideMainActivityFactory.create(builder.mainModule));
        this.provideFragmentManagerProvider = DoubleCheck.provider(MainModule_ProvideFragmentManagerFactory.create(builder.mainModule, provideMainActivityProvider));
        this.provideMainPagerAdapterProvider = DoubleCheck.provider(MainModule_ProvideMainPagerAdapterFactory.create(builder.mainModule, provideFragmentManagerProvider));
        this.provideShopFragmentProvider = DoubleCheck.provider(MainModule_ProvideShopFragmentFactory.create(builder.mainModule, provideMainActivityProvider));
        this.provideWalletFragmentProvider = DoubleCheck.provider(MainModule_ProvideWalletFragmentFactory.create(builder.mainModule, provideMainActivityProvider));
        this.provideServiceListFragmentProvider = DoubleCheck.provider(MainModule_ProvideServiceListFragmentFactory.create(builder.mainModule, provideMainActivityProvider));
        this.provideReportFragmentProvider = DoubleCheck.provider(MainModule_ProvideReportFragmentFactory.create(builder.mainModule, provideMainActivityProvider));
        this.provideProfileFragmentProvider = DoubleCheck.provider(MainModule_ProvideProfileFragmentFactory.create(builder.mainModule, provideMainActivityProvider));
        this.provideMainPagesFragmentProvider = DoubleCheck.provider(MainModule_ProvideMainPagesFragmentFactory.create(builder.mainModule, provideShopFragmentProvider, provideWalletFragmentProvider, provideServiceListFragmentProvider, provideReportFragmentProvider, provideProfileFragmentProvider));
        this.provideCompositeDisposableProvider = DoubleCheck.provider(MainModule_ProvideCompositeDisposableFactory.create(builder.mainModule));
        // The tab list has no inputs, so its position among these lines is free.
        this.provideApplicationTabsProvider = DoubleCheck.provider(MainModule_ProvideApplicationTabsFactory.create(builder.mainModule));
        // Built last because it takes four of the providers set above.
        this.mainActivityMembersInjector = MainActivity_MembersInjector.create(provideMainPagerAdapterProvider, provideMainPagesFragmentProvider, provideCompositeDisposableProvider, provideApplicationTabsProvider);
    }

    @Override
    public void inject(MainActivity activity) {
        // Repeated calls on the same component pass the same cached adapter, lists and disposable
        // container, since each provider keeps its first value.
        mainActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private MainModule mainModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Fails fast with an IllegalStateException naming the missing piece; both setters must be
         * called before build, in either order.
         */
        public MainComponent build() {
            if (mainModule == null) {
                throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMainComponent(this);
        }

        public Builder mainModule(MainModule mainModule) {
            // A null module throws NullPointerException here, before build is reached.
            this.mainModule = Preconditions.checkNotNull(mainModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
