/*
 * Builds the new-address dialog's presenter and injects the dialog's fields. Context and ServerApi
 * come from a parent ApplicationComponent, and the CompositeDisposables come from
 * NewAddressModule. The Builder must receive an application component before build(). initialize
 * wires every provider once, and provideNewAddressDialogPresenter and inject then only read those
 * providers.
 */
package ir.drasarex.carboy.ui.dialogs.address.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.ui.dialogs.address.NewAddressDialog;
import ir.drasarex.carboy.ui.dialogs.address.NewAddressDialogPresenterImp;
import ir.drasarex.carboy.ui.dialogs.address.NewAddressDialogPresenterImp_Factory;
import ir.drasarex.carboy.ui.dialogs.address.NewAddressDialog_MembersInjector;

import javax.inject.Provider;

public final class DaggerNewAddressComponent implements NewAddressComponent {
    private Provider<Context> contextProvider;

    private Provider<ServerApi> serverApiProvider;

    private Provider<CompositeDisposable> providePresenterCompositeDisposableProvider;

    private Provider<NewAddressDialogPresenterImp> newAddressDialogPresenterImpProvider;

    private Provider<CompositeDisposable> provideViewCompositeDisposableProvider;

    private MembersInjector<NewAddressDialog> newAddressDialogMembersInjector;

    private DaggerNewAddressComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.contextProvider = new ContextProvider(builder.applicationComponent);
        this.serverApiProvider = new ServerApiProvider(builder.applicationComponent);
        // DoubleCheck caches the first value, so every presenter this component builds shares one
        // presenter-side CompositeDisposable for the component's lifetime.
        this.providePresenterCompositeDisposableProvider =
                DoubleCheck.provider(
                        NewAddressModule_ProvidePresenterCompositeDisposableFactory.create(
                                builder.newAddressModule));
        // Not wrapped in DoubleCheck, so each call to provideNewAddressDialogPresenter yields a
        // new presenter instance, while the disposable it receives is the cached one above.
        this.newAddressDialogPresenterImpProvider =
                NewAddressDialogPresenterImp_Factory.create(
                        MembersInjectors.<NewAddressDialogPresenterImp>noOp(),
                        contextProvider,
                        serverApiProvider,
                        providePresenterCompositeDisposableProvider);
        // A second cached disposable for the view side keeps the dialog's subscriptions apart from
        // the presenter's.
        this.provideViewCompositeDisposableProvider =
                DoubleCheck.provider(
                        NewAddressModule_ProvideViewCompositeDisposableFactory.create(
                                builder.newAddressModule));
        this.newAddressDialogMembersInjector =
                NewAddressDialog_MembersInjector.create(provideViewCompositeDisposableProvider);
    }

    @Override
    public NewAddressDialogPresenterImp provideNewAddressDialogPresenter() {
        return newAddressDialogPresenterImpProvider.get();
    }

    /**
     * Each call assigns the same cached view-side CompositeDisposable, so two dialogs injected
     * through one component share a disposable.
     */
    @Override
    public void inject(NewAddressDialog activity) {
        newAddressDialogMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private NewAddressModule newAddressModule;

        private ApplicationComponent applicationComponent;

        private Builder() {}

        public NewAddressComponent build() {
            // The module holds no state, so a default one is created when none was supplied. The
            // application component has no default, and leaving it out is an error.
            if (newAddressModule == null) {
                this.newAddressModule = new NewAddressModule();
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNewAddressComponent(this);
        }

        public Builder newAddressModule(NewAddressModule newAddressModule) {
            // Null is rejected at this call, so a bad argument fails here rather than later in
            // build().
            this.newAddressModule = Preconditions.checkNotNull(newAddressModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }

    /**
     * Adapts the application component's context() accessor to a Provider. It queries the parent
     * on every get() and throws NullPointerException if the result is null.
     */
    private static class ContextProvider implements Provider<Context> {
        private final ApplicationComponent applicationComponent;

        ContextProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(
                    applicationComponent.context(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Does the same for serverApi(): it asks the parent on every get() and rejects a null result.
     */
    private static class ServerApiProvider implements Provider<ServerApi> {
        private final ApplicationComponent applicationComponent;

        ServerApiProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ServerApi get() {
            return Preconditions.checkNotNull(
                    applicationComponent.serverApi(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
