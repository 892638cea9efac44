/*
 * Callbacks for a payment dialog's buttons. The pay callback says whether credit is enough, and
 * payOnline is a separate action.
 */
package ir.drasarex.carboy.ui.dialogs.listener;

public interface PaymentDialogListener {

    void onIncreaseCreditButtonClicked();

    void onPayButtonClicked(boolean isCreditEnough);

    void onCancleButtonClicked();

    void onPayByCashButtonClicked();

    void onPayOnlineButtonClicked();

    void payOnline();
}
