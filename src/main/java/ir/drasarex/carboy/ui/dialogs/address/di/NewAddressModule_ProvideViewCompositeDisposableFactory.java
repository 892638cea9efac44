/*
 * Adapts NewAddressModule.provideViewCompositeDisposable to Dagger's Factory interface. The
 * component caches its output, so the dialog's injected disposable comes from one call to get.
 */
package ir.drasarex.carboy.ui.dialogs.address.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class NewAddressModule_ProvideViewCompositeDisposableFactory
        implements Factory<CompositeDisposable> {
    private final NewAddressModule module;

    public NewAddressModule_ProvideViewCompositeDisposableFactory(NewAddressModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public CompositeDisposable get() {
        // Calls the module method on every invocation, creating a fresh CompositeDisposable; null
        // from the module throws here.
        return Preconditions.checkNotNull(
                module.provideViewCompositeDisposable(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CompositeDisposable> create(NewAddressModule module) {
        return new NewAddressModule_ProvideViewCompositeDisposableFactory(module);
    }

    /** Proxies {@link NewAddressModule#provideViewCompositeDisposable()}. */
    public static CompositeDisposable proxyProvideViewCompositeDisposable(NewAddressModule instance) {
        // Calls the module directly, without the null check that get applies.
        return instance.provideViewCompositeDisposable();
    }
}
