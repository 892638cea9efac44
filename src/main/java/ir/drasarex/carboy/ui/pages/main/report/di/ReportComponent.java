/*
 * Declares the report graph under FragmentScope. It draws Context and ServerApi from
 * ApplicationComponent and everything else from ReportModule, which must be constructed with the
 * ReportFragment.
 */
package ir.drasarex.carboy.ui.pages.main.report.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.FragmentScope;
import ir.drasarex.carboy.ui.pages.main.report.ReportFragment;
import ir.drasarex.carboy.ui.pages.main.report.ReportPresenterImpl;

@FragmentScope
@Component(
    dependencies = ApplicationComponent.class,
    modules = ReportModule.class
)
public interface ReportComponent {
    void inject(ReportFragment target);

    ReportPresenterImpl provideReportPresenter();
}
