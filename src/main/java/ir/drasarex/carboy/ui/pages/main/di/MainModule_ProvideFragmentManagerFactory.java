/*
 * Supplies the fragment manager binding. On each get it reads the activity from its provider,
 * passes it to the module's provideFragmentManager, and throws NullPointerException if the module
 * returns null. Both constructor arguments are required; with assertions off, a null would be
 * stored and would instead fail on the first get.
 */
package ir.drasarex.carboy.ui.pages.main.di;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.ui.pages.main.MainActivity;

import javax.inject.Provider;

public final class MainModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
    private final MainModule module;
    private final Provider<MainActivity> activityProvider;

    public MainModule_ProvideFragmentManagerFactory(
            MainModule module, Provider<MainActivity> activityProvider) {
        assert module != null;
        this.module = module;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public FragmentManager get() {
        // The activity provider is read on every call, so the result follows whatever activity
        // that provider returns.
        return Preconditions.checkNotNull(
                module.provideFragmentManager(activityProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FragmentManager> create(
            MainModule module, Provider<MainActivity> activityProvider) {
        return new MainModule_ProvideFragmentManagerFactory(module, activityProvider);
    }

    /**
     * Proxies {@link MainModule#provideFragmentManager(MainActivity)}.
     */
    public static FragmentManager proxyProvideFragmentManager(
            MainModule instance, MainActivity activity) {
        // Skips the provider and the null check; the caller supplies the activity.
        return instance.provideFragmentManager(activity);
    }
}
