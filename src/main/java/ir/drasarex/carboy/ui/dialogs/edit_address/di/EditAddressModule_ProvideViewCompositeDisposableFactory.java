/*
 * Adapts EditAddressModule.provideViewCompositeDisposable to Dagger's Factory interface. get calls
 * the module method anew each time and rejects a null result, and the static proxy skips that
 * check. Any caching comes from the component's DoubleCheck wrapper.
 */
package ir.drasarex.carboy.ui.dialogs.edit_address.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class EditAddressModule_ProvideViewCompositeDisposableFactory  implements Factory<CompositeDisposable> {
    private final EditAddressModule module;

    public EditAddressModule_ProvideViewCompositeDisposableFactory(EditAddressModule module) {
        // Checked only when assertions are enabled; otherwise a null module surfaces as
        // NullPointerException in get.
        assert module != null;
        this.module = module;
    }

    @Override
    public CompositeDisposable get() {
        return Preconditions.checkNotNull(
                module.provideViewCompositeDisposable(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CompositeDisposable> create(EditAddressModule module) {
        return new EditAddressModule_ProvideViewCompositeDisposableFactory(module);
    }

    /** Proxies {@link EditAddressModule#provideViewCompositeDisposable()}. */
    public static CompositeDisposable proxyProvideViewCompositeDisposable(
            EditAddressModule instance) {
        return instance.provideViewCompositeDisposable();
    }
}
