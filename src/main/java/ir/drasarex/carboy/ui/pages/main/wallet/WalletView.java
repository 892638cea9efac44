/*
 * Callbacks the presenter drives on the fragment: show a loaded balance and open a charge's
 * payment page, beside the inherited animation and message calls.
 */
package ir.drasarex.carboy.ui.pages.main.wallet;

import com.hannesdorfmann.mosby.mvp.MvpView;

import ir.drasarex.carboy.base.view.AnimationView;
import ir.drasarex.carboy.base.view.IMessage;
import ir.drasarex.carboy.models.wallet.ChargeWallet;
import ir.drasarex.carboy.models.wallet.Wallet;

interface WalletView extends MvpView,AnimationView,IMessage {
    void updateCustomerWallet(Wallet wallet);

    void showPaymentPanel(ChargeWallet chargeWallet);
}
