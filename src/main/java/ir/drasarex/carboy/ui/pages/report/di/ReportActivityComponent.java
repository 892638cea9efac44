/*
 * Declares an activity-scoped component for the report screen that takes its context and server
 * API from ApplicationComponent, exposes a presenter and injects ReportActivity fields.
 */
package ir.drasarex.carboy.ui.pages.report.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;
import ir.drasarex.carboy.ui.pages.report.ReportActivity;
import ir.drasarex.carboy.ui.pages.report.ReportActivityPresenterImpl;

@ActivityScope
@Component(modules = {ReportActivityModule.class}, dependencies = {ApplicationComponent.class})
public interface ReportActivityComponent {

    ReportActivityPresenterImpl provideReportActivityPresenter();

    void inject(ReportActivity activity);
}
