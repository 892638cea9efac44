/*
 * Dagger factory that turns MainModule's provideCompositeDisposable method into a Provider. Both
 * get and the static proxy call the module, but only get rejects a null result.
 */
package ir.drasarex.carboy.ui.pages.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Unscoped: each get() returns a new CompositeDisposable. The component wraps it in DoubleCheck to
 * keep one per component.
 */
public final class MainModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
    private final MainModule module;

    public MainModule_ProvideCompositeDisposableFactory(MainModule module) {
        // Checked only when assertions are enabled; otherwise a null module surfaces as a
        // NullPointerException on the first get.
        assert module != null;
        this.module = module;
    }

    @Override
    public CompositeDisposable get() {
        // checkNotNull throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
                module.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CompositeDisposable> create(MainModule module) {
        return new MainModule_ProvideCompositeDisposableFactory(module);
    }

    /**
     * Proxies {@link MainModule#provideCompositeDisposable()}.
     */
    public static CompositeDisposable proxyProvideCompositeDisposable(MainModule instance) {
        return instance.provideCompositeDisposable();
    }
}
