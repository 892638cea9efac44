/*
 * Adapts NewAddressModule.providePresenterCompositeDisposable to Dagger's Factory interface. The
 * component wraps the result of create in a caching provider, so get normally runs once per
 * component.
 */
package ir.drasarex.carboy.ui.dialogs.address.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class NewAddressModule_ProvidePresenterCompositeDisposableFactory
        implements Factory<CompositeDisposable> {
    private final NewAddressModule module;

    public NewAddressModule_ProvidePresenterCompositeDisposableFactory(NewAddressModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public CompositeDisposable get() {
        // Each call runs the module method again and so creates a new CompositeDisposable; a null
        // result throws instead of reaching the presenter.
        return Preconditions.checkNotNull(
                module.providePresenterCompositeDisposable(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CompositeDisposable> create(NewAddressModule module) {
        return new NewAddressModule_ProvidePresenterCompositeDisposableFactory(module);
    }

    /** Proxies {@link NewAddressModule#providePresenterCompositeDisposable()}. */
    public static CompositeDisposable proxyProvidePresenterCompositeDisposable(
            NewAddressModule instance) {
        // Unlike get, this proxy skips the null check and returns whatever the module method
        // returns.
        return instance.providePresenterCompositeDisposable();
    }
}
