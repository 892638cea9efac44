/*
 * Contract the invoice presenter drives: showing or hiding the item sections, displaying formatted
 * price texts, and opening the payment gateway or policy page.
 */
package ir.drasarex.carboy.ui.pages.order.factor;

import com.hannesdorfmann.mosby.mvp.MvpView;

import ir.drasarex.carboy.base.view.AnimationView;
import ir.drasarex.carboy.base.view.IMessage;

/**
 * Message and animation calls used by the presenter come from the extended interfaces.
 */
interface OrderFactorView extends MvpView,AnimationView,IMessage {
    void showProductContainer();
    void showServiceContainer();
    void showTotalDiscountValue(String price);
    void showTotalPrice(String price);
    void showPayablePrice(String price);
    void enablePayByCashButton();
    void showPaymentGate(String url);
    void pageDone();
    void hideServiceContainer();
    void hideProductsContainer();
    void showPolicyPage(String link);
    void enableBackButton();
}
