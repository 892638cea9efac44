/*
 * Supplies the ReportFragment binding. get reads the activity from the provider, passes it to the
 * module's provideReportFragment, and turns a null result into a NullPointerException carrying the
 * message below. The factory keeps no instance: each get asks the module again, and caching is
 * left to whatever wraps the factory.
 */
package ir.drasarex.carboy.ui.pages.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.drasarex.carboy.ui.pages.main.MainActivity;
import ir.drasarex.carboy.ui.pages.main.report.ReportFragment;

import javax.inject.Provider;

public final class MainModule_ProvideReportFragmentFactory implements Factory<ReportFragment> {
    private final MainModule module;
    private final Provider<MainActivity> activityProvider;

    public MainModule_ProvideReportFragmentFactory(
            MainModule module, Provider<MainActivity> activityProvider) {
        assert module != null;
        this.module = module;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public ReportFragment get() {
        return Preconditions.checkNotNull(
                module.provideReportFragment(activityProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReportFragment> create(
            MainModule module, Provider<MainActivity> activityProvider) {
        return new MainModule_ProvideReportFragmentFactory(module, activityProvider);
    }

    /**
     * Proxies {@link MainModule#provideReportFragment(MainActivity)}.
     */
    public static ReportFragment proxyProvideReportFragment(
            MainModule instance, MainActivity activity) {
        // Bypasses the provider and the null check; the caller passes the activity.
        return instance.provideReportFragment(activity);
    }
}
