package ir.drasarex.carboy.ui.pages.main.report.di;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.base.BaseFragment;
import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.dagger.scopes.FragmentScope;
import ir.drasarex.carboy.models.tabs.report.CompletedTab;
import ir.drasarex.carboy.models.tabs.report.IReportTab;
import ir.drasarex.carboy.models.tabs.report.RunningTab;
import ir.drasarex.carboy.ui.pages.adapters.MainPagerAdapter;
import ir.drasarex.carboy.ui.pages.main.report.ReportFragment;
import ir.drasarex.carboy.ui.pages.main.report.completed.ReportCompletedServicesFragment;
import ir.drasarex.carboy.ui.pages.main.report.running.ReportRunningServicesFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance is bound to one ReportFragment, so a new module and a new component are needed for
 * each fragment.
 */
@dagger.Module()
public class ReportModule {
    /**
     * This is the fragment passed to the constructor. Every binding that depends on ReportFragment
     * receives this same object.
     */
    private ReportFragment fragment;

    public ReportModule(ReportFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    ReportFragment provideReportFragment() {
        return fragment;
    }

    @PresenterQualifier
    @FragmentScope
    @Provides
    CompositeDisposable providePresenterCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * The qualifier keeps this apart from the presenter-qualified CompositeDisposable; both have
     * the same type, so Dagger tells them apart only by qualifier.
     */
    @ViewQualifier
    @FragmentScope
    @Provides
    CompositeDisposable provideViewCompositeDisposable() {
        return new CompositeDisposable();
    }

    @FragmentScope
    @Provides
    MainPagerAdapter provideMainPageAdapter(ReportFragment fragment) {
        // The adapter uses the held fragment's child fragment manager, so the pages it shows are
        // children of that fragment.
        return new MainPagerAdapter(fragment.getChildFragmentManager());
    }

    @FragmentScope
    @Provides
    List<BaseFragment> provideReportPagesFragment() {
        // The running order first, then the past ones. Because of the scope, the same list
        // instance is reused for the life of the component.
        return new ArrayList<BaseFragment>(){{
            add(new ReportRunningServicesFragment());
            add(new ReportCompletedServicesFragment());
        }};
    }

    @FragmentScope
    @Provides
    List<IReportTab> provideReportsTab() {
        // One tab per page listed above, in the same order. Because of the scope, the same list
        // instance is reused within the component.
        return new ArrayList<IReportTab>(){{
            add(new RunningTab());
            add(new CompletedTab());
        }};
    }

}
