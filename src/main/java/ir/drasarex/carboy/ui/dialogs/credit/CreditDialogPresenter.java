/*
 * Presenter contract for the credit screen: get the payable credit, and pay.
 */
package ir.drasarex.carboy.ui.dialogs.credit;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface CreditDialogPresenter extends MvpPresenter<CreditDialogView> {
    void getPayableCredit();

    void pay();
}
