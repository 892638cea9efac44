/*
 * Supplies the startup graph with CompositeDisposable instances from StartupModule. get calls the
 * module's provider and rejects a null result, create wraps a module in a new factory, and the
 * static proxy calls the provider directly.
 */
package ir.drasarex.carboy.ui.pages.startup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Returns a new CompositeDisposable on every get; the component wraps this factory so one is shared
 * per component.
 */
public final class StartupModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
    private final StartupModule module;

    public StartupModule_ProvideCompositeDisposableFactory(StartupModule module) {
        // Checked only when the JVM runs with assertions enabled; otherwise a null module fails
        // later, on the first get.
        assert module != null;
        this.module = module;
    }

    @Override
    public CompositeDisposable get() {
        // A null from the module throws NullPointerException with this message instead of reaching
        // the graph.
        return Preconditions.checkNotNull(
                module.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CompositeDisposable> create(StartupModule module) {
        return new StartupModule_ProvideCompositeDisposableFactory(module);
    }

    /**
     * Proxies {@link StartupModule#provideCompositeDisposable()}.
     */
    public static CompositeDisposable proxyProvideCompositeDisposable(StartupModule instance) {
        // Unlike get, this path does no null check.
        return instance.provideCompositeDisposable();
    }
}
