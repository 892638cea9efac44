/*
 * Declares the screen callbacks the invoice presenter drives: order details, payment gateway,
 * cancel controls, service and product containers, the payment confirm dialog and the cash button.
 * It inherits the MVP view, animation and message contracts, which supply the presenter's other
 * view calls.
 */
package ir.drasarex.carboy.ui.pages.factor;

import android.view.View;

import com.hannesdorfmann.mosby.mvp.MvpView;

import ir.drasarex.carboy.base.view.AnimationView;
import ir.drasarex.carboy.base.view.IMessage;
import ir.drasarex.carboy.models.order.service.order.ServiceOrder;

interface FactorActivityView extends MvpView, AnimationView, IMessage {

    void showFactorDetails(ServiceOrder serviceOrder);

    void showPaymentGate(String paymentLink);

    void setIndicator();

    void showCancelOrderButton();

    void orderCanceled(String message);

    void hideCancelSlider();

    void hidePaymentContainer();

    void hideServiceContainer();

    void showServiceContainer();

    void hideProductsContainer();

    void showProductContainer();

    void showServiceView(View view);

    void showProductView(View view);

    void showPaymentConfirmDialog();

    void enablePayByCashButton();
}
