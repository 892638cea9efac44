/*
 * Wires the edit-address dialog's objects from an ApplicationComponent and an EditAddressModule
 * collected by the Builder, building all providers once in the constructor. Context and ServerApi
 * come from the application component each time they are asked for. The two CompositeDisposable
 * providers are wrapped in DoubleCheck, so one component instance hands out a single view
 * disposable and a single presenter disposable. Each provideEditAddressDialogPresenter call builds
 * a new presenter that shares the presenter disposable, and inject puts the view disposable into
 * the dialog.
 */
package ir.drasarex.carboy.ui.dialogs.edit_address.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.ui.dialogs.edit_address.EditAddressDialog;
import ir.drasarex.carboy.ui.dialogs.edit_address.EditAddressDialogPresenterImpl;
import ir.drasarex.carboy.ui.dialogs.edit_address.EditAddressDialogPresenterImpl_Factory;
import ir.drasarex.carboy.ui.dialogs.edit_address.EditAddressDialog_MembersInjector;

import javax.inject.Provider;

public final class DaggerEditAddressComponent implements EditAddressComponent {
    private Provider<Context> contextProvider;

    private Provider<ServerApi> serverApiProvider;

    /**
     * Memoized by DoubleCheck in initialize, so every presenter this component builds receives the
     * same CompositeDisposable.
     */
    private Provider<CompositeDisposable> providePresenterCompositeDisposableProvider;

    /**
     * Not memoized: each get constructs a new presenter from the three providers above.
     */
    private Provider<EditAddressDialogPresenterImpl> editAddressDialogPresenterImplProvider;

    private Provider<CompositeDisposable> provideViewCompositeDisposableProvider;

    private MembersInjector<EditAddressDialog> editAddressDialogMembersInjector;

    private DaggerEditAddressComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: the context, server and presenter-disposable providers must be assigned
     * before the presenter factory captures them, and the view-disposable provider before the
     * members injector does, or those would capture null.
     */
    private void initialize(final Builder builder) {

        this.contextProvider = new ApplicationComponentContextProvider(builder.applicationComponent);

        this.serverApiProvider = new ApplicationComponentServerApiProvider(builder.applicationComponent);

        // DoubleCheck calls the module factory on the first get and returns that same
        // CompositeDisposable on every later get.
        this.providePresenterCompositeDisposableProvider =
                DoubleCheck.provider(
                        EditAddressModule_ProvidePresenterCompositeDisposableFactory.create(
                                builder.editAddressModule));

        this.editAddressDialogPresenterImplProvider =
                EditAddressDialogPresenterImpl_Factory.create(
                        MembersInjectors.<EditAddressDialogPresenterImpl>noOp(),
                        contextProvider,
                        serverApiProvider,
                        providePresenterCompositeDisposableProvider);

        this.provideViewCompositeDisposableProvider =
                DoubleCheck.provider(
                        EditAddressModule_ProvideViewCompositeDisposableFactory.create(
                                builder.editAddressModule));

        this.editAddressDialogMembersInjector =
                EditAddressDialog_MembersInjector.create(provideViewCompositeDisposableProvider);
    }

    @Override
    public EditAddressDialogPresenterImpl provideEditAddressDialogPresenter() {
        return editAddressDialogPresenterImplProvider.get();
    }

    @Override
    public void inject(EditAddressDialog editAddressDialog) {
        editAddressDialogMembersInjector.injectMembers(editAddressDialog);
    }

    public static final class Builder {
        private EditAddressModule editAddressModule;

        private ApplicationComponent applicationComponent;

        private Builder() {}

        /**
         * A missing module is replaced with a new EditAddressModule, but a missing application
         * component is an error, so build throws IllegalStateException naming
         * ApplicationComponent.
         */
        public EditAddressComponent build() {
            if (editAddressModule == null) {
                this.editAddressModule = new EditAddressModule();
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerEditAddressComponent(this);
        }

        public Builder editAddressModule(EditAddressModule editAddressModule) {
            // checkNotNull throws NullPointerException on null, so build's null check only catches
            // a setter that was never called.
            this.editAddressModule = Preconditions.checkNotNull(editAddressModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }

    /**
     * Asks applicationComponent.context() on each get without caching, and throws
     * NullPointerException with the message if that returns null.
     */
    private static class ApplicationComponentContextProvider implements Provider<Context> {
        private final ApplicationComponent applicationComponent;

        ApplicationComponentContextProvider(ApplicationComponent applicationComponent) {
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
     * Asks applicationComponent.serverApi() on each get without caching; a null result throws
     * NullPointerException.
     */
    private static class ApplicationComponentServerApiProvider implements Provider<ServerApi> {
        private final ApplicationComponent applicationComponent;

        ApplicationComponentServerApiProvider(ApplicationComponent applicationComponent) {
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
