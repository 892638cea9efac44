/*
 * View contract for the report screen. It adds order-list and empty-state display to MvpView and
 * IMessage.
 */
package ir.drasarex.carboy.ui.pages.report;

import com.hannesdorfmann.mosby.mvp.MvpView;

import ir.drasarex.carboy.base.view.IMessage;
import ir.drasarex.carboy.models.order.report.OrdersList;

public interface ReportActivityView extends MvpView, IMessage {
    void showItems(OrdersList ordersList);

    void showNoItem();
}
