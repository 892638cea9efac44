/*
 * Contract the fragment drives: load the completed orders and react to a tapped order.
 * Subscribable is mixed in alongside Mosby's presenter interface.
 */
package ir.drasarex.carboy.ui.pages.main.report.completed;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import ir.drasarex.carboy.base.presenter.Subscribable;
import ir.drasarex.carboy.models.order.report.Order;

interface ReportCompletedServicesPresenter extends MvpPresenter<ReportCompletedServicesView>, Subscribable {
    void loadReportsForCompletedServices();

    void onItemSelected(Order data);
}
