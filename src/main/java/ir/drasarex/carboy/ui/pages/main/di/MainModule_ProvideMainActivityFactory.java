/*
 * Hands out the activity held by the module, throwing NullPointerException with the message below
 * when the module was built with a null activity. Nothing is cached here.
 */
package ir.drasarex.carboy.ui.pages.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.ui.pages.main.MainActivity;

public final class MainModule_ProvideMainActivityFactory implements Factory<MainActivity> {
    private final MainModule module;

    public MainModule_ProvideMainActivityFactory(MainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MainActivity get() {
        return Preconditions.checkNotNull(
                module.provideMainActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MainActivity> create(MainModule module) {
        return new MainModule_ProvideMainActivityFactory(module);
    }

    /**
     * Proxies {@link MainModule#provideMainActivity()}.
     */
    public static MainActivity proxyProvideMainActivity(MainModule instance) {
        // Returns the module's activity as it is, so a null passes through unchecked.
        return instance.provideMainActivity();
    }
}
