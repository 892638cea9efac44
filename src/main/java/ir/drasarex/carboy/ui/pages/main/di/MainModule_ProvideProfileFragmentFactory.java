/*
 * Supplies the ProfileFragment binding. Each get reads the activity from its provider, has the
 * module build the fragment with it, and throws NullPointerException if the module returns null.
 * No instance is kept here, so two gets on this factory alone would build two fragments; the
 * component wraps it to keep the first.
 */
package ir.drasarex.carboy.ui.pages.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.ui.pages.main.MainActivity;
import ir.drasarex.carboy.ui.pages.main.profile.ProfileFragment;

import javax.inject.Provider;

public final class MainModule_ProvideProfileFragmentFactory implements Factory<ProfileFragment> {
    private final MainModule module;
    private final Provider<MainActivity> activityProvider;

    public MainModule_ProvideProfileFragmentFactory(
            MainModule module, Provider<MainActivity> activityProvider) {
        assert module != null;
        this.module = module;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public ProfileFragment get() {
        return Preconditions.checkNotNull(
                module.provideProfileFragment(activityProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProfileFragment> create(
            MainModule module, Provider<MainActivity> activityProvider) {
        return new MainModule_ProvideProfileFragmentFactory(module, activityProvider);
    }

    /**
     * Proxies {@link MainModule#provideProfileFragment(MainActivity)}.
     */
    public static ProfileFragment proxyProvideProfileFragment(
            MainModule instance, MainActivity activity) {
        // Direct call with an activity supplied by the caller; skips the null check.
        return instance.provideProfileFragment(activity);
    }
}
