/*
 * Screen contract for the credit view: show the total and payable credit, and close the page.
 */
package ir.drasarex.carboy.ui.dialogs.credit;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface CreditDialogView extends MvpView {
    void showTotalCredit(String credit);
    void showPayableCredit(String credit);
    void dismissPage();
}
