/*
 * Declares the completed-services report graph: it takes Context and ServerApi from
 * ApplicationComponent and everything else from ReportCompletedServicesModule. It shares
 * FragmentScope with that module's bindings, so they are cached per component.
 */
package ir.drasarex.carboy.ui.pages.main.report.completed.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.FragmentScope;
import ir.drasarex.carboy.ui.pages.main.report.completed.ReportCompletedServicesFragment;
import ir.drasarex.carboy.ui.pages.main.report.completed.ReportCompletedServicesPresenterImpl;

@FragmentScope
@Component(
    dependencies = ApplicationComponent.class,
    modules = ReportCompletedServicesModule.class
)
public interface ReportCompletedServicesComponent {
    void inject(ReportCompletedServicesFragment target);

    ReportCompletedServicesPresenterImpl provideReportCompletedServicesPresenter();
}
