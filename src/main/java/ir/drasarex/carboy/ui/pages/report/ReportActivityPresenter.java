/*
 * Presenter contract for the report screen: a single call that starts loading completed-service
 * reports.
 */
package ir.drasarex.carboy.ui.pages.report;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface ReportActivityPresenter extends MvpPresenter<ReportActivityView> {
    void loadReportsForCompletedServices();
}
