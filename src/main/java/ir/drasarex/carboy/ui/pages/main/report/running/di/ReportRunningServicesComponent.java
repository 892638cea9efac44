/*
 * Declares the fragment-scoped graph for the report-running-services screen, taking shared objects
 * from ApplicationComponent and the presenter's CompositeDisposable from
 * ReportRunningServicesModule; it supplies the presenter and accepts the fragment for injection.
 */
package ir.drasarex.carboy.ui.pages.main.report.running.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.FragmentScope;
import ir.drasarex.carboy.ui.pages.main.report.running.ReportRunningServicesFragment;
import ir.drasarex.carboy.ui.pages.main.report.running.ReportRunningServicesPresenterImpl;

@FragmentScope
@Component(dependencies = ApplicationComponent.class, modules = ReportRunningServicesModule.class)
public interface ReportRunningServicesComponent {
    ReportRunningServicesPresenterImpl provideReportRunningServicesPresenter();

    void inject(ReportRunningServicesFragment fragment);
}
