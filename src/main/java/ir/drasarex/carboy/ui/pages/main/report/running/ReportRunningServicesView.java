/*
 * Lists what the presenter can ask of the running-services report screen: show or hide the
 * invoice, its service and product containers, the payment container and cancel button, open a
 * payment gateway URL, and show messages.
 */
package ir.drasarex.carboy.ui.pages.main.report.running;

import android.view.View;

import com.hannesdorfmann.mosby.mvp.MvpView;

import ir.drasarex.carboy.base.view.AnimationView;
import ir.drasarex.carboy.models.order.service.order.ServiceOrder;

interface ReportRunningServicesView extends MvpView, AnimationView {
    void showFactorDetails(ServiceOrder result);

    void showPaymentGate(String paymentUrl);

    /**
     * The presenter also sends success messages through this, such as a registered order.
     */
    void errorOccurred(String message);

    void showNoItem();
    void hidePaymentContainer();

    void enablePayByCashButton();

    void showCancelOrderButton();

    void orderCanceled(String message);

    void showServiceContainer();

    void showProductContainer();

    void internetNotAvailable(String internetNotAvailable);

    void showPaymentConfirmDialog();

    void showProductView(View productView);

    void showServiceView(View serviceView);

    void hideServiceContainer();

    void hideProductsContainer();
}
