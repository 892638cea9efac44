/*
 * Callbacks the presenter uses to push results to the screen: a list of orders, an empty-state
 * message, or navigation to a package's factor page.
 */
package ir.drasarex.carboy.ui.pages.main.report.completed;

import com.hannesdorfmann.mosby.mvp.MvpView;

import ir.drasarex.carboy.base.view.IMessage;
import ir.drasarex.carboy.models.order.report.OrdersList;
import ir.drasarex.carboy.models.package_model.PackageModel;

interface ReportCompletedServicesView extends MvpView, IMessage {
    void showItems(OrdersList ordersList);

    void showNoItem();

    void showFactorPage(PackageModel id);
}
