/*
 * Wires the startup component's object graph once in initialize and hands objects out through
 * providers. The list, pager adapter and CompositeDisposable providers are wrapped in DoubleCheck,
 * so each is made once per component. The presenter provider is not wrapped, so every
 * provideStartupPresenter call builds a new presenter that shares the one list. inject fills
 * StartupActivity from the adapter and disposable providers. A component is created only through
 * Builder, which requires an ApplicationComponent to supply the Context.
 */
package ir.drasarex.carboy.ui.pages.startup.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.models.startup.TripletItem;
import ir.drasarex.carboy.ui.pages.adapters.StartupPagerAdapter;
import ir.drasarex.carboy.ui.pages.startup.StartupActivity;
import ir.drasarex.carboy.ui.pages.startup.StartupActivity_MembersInjector;
import ir.drasarex.carboy.ui.pages.startup.StartupPresenterImpl;
import ir.drasarex.carboy.ui.pages.startup.StartupPresenterImpl_Factory;

import java.util.ArrayList;

import javax.inject.Provider;

public final class DaggerStartupComponent implements StartupComponent {
    private Provider<Context> contextProvider;
    private Provider<ArrayList<TripletItem>> provideTripletItemListProvider;
    private Provider<StartupPresenterImpl> startupPresenterImplProvider;
    private Provider<StartupPagerAdapter> provideStartupPagerAdapterProvider;
    private Provider<CompositeDisposable> provideCompositeDisposableProvider;
    private MembersInjector<StartupActivity> startupActivityMembersInjector;

    private DaggerStartupComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Does not cache: the Context is asked of the ApplicationComponent each time a dependent
        // object is built.
        this.contextProvider =
                new ApplicationContextProvider(builder.applicationComponent);
        // Cached after the first get(), so all presenters from this component append to the same
        // list.
        this.provideTripletItemListProvider =
                DoubleCheck.provider(StartupModule_ProvideTripletItemListFactory.create(builder.startupModule));
        // The noOp injector leaves the presenter unchanged after construction.
        this.startupPresenterImplProvider =
                StartupPresenterImpl_Factory.create(
                        MembersInjectors.<StartupPresenterImpl>noOp(),
                        contextProvider,
                        provideTripletItemListProvider);
        this.provideStartupPagerAdapterProvider =
                DoubleCheck.provider(
                        StartupModule_ProvideStartupPagerAdapterFactory.create(
                                builder.startupModule, contextProvider));
        this.provideCompositeDisposableProvider =
                DoubleCheck.provider(
                        StartupModule_ProvideCompositeDisposableFactory.create(builder.startupModule));
        // The activity receives the cached adapter and CompositeDisposable through these
        // providers.
        this.startupActivityMembersInjector =
                StartupActivity_MembersInjector.create(
                        provideStartupPagerAdapterProvider, provideCompositeDisposableProvider);
    }

    @Override
    public StartupPresenterImpl provideStartupPresenter() {
        // Each call returns a new presenter, since this provider is not cached.
        return startupPresenterImplProvider.get();
    }

    @Override
    public void inject(StartupActivity startupActivity) {
        startupActivityMembersInjector.injectMembers(startupActivity);
    }

    public static final class Builder {
        private StartupModule startupModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public StartupComponent build() {
            // A missing module is replaced by a default one.
            if (startupModule == null) {
                this.startupModule = new StartupModule();
            }
            // The ApplicationComponent has no default; build fails with IllegalStateException when
            // it was not set.
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerStartupComponent(this);
        }

        public Builder startupModule(StartupModule startupModule) {
            // Passing null throws NullPointerException here rather than at build time.
            this.startupModule = Preconditions.checkNotNull(startupModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }

    private static class ApplicationContextProvider implements Provider<Context> {
        private final ApplicationComponent applicationComponent;

        ApplicationContextProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Context get() {
            // Checked on every call: a null context throws NullPointerException with this message.
            return Preconditions.checkNotNull(
                    applicationComponent.context(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
