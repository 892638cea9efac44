/*
 * Lists the callbacks the presenter drives: fill the date or time wheels, close without a result,
 * or confirm with a chosen time id.
 */
package ir.drasarex.carboy.ui.dialogs.date;

import com.hannesdorfmann.mosby.mvp.MvpView;

import ir.drasarex.carboy.base.view.IMessage;

public interface DateTimePickerDialogView extends MvpView, IMessage {

    void showDateValues(String[] dateValues);

    void showTimeValues(String[] timeValues);

    void dismissPage();

    void confirmPage(String timeID);
}
