/*
 * Screen contract the date presenter drives: date and time labels, empty and waiting states, the
 * chosen label, completion, plus animation and message callbacks.
 */
package ir.drasarex.carboy.ui.pages.order.date;

import com.hannesdorfmann.mosby.mvp.MvpView;

import ir.drasarex.carboy.base.view.AnimationView;
import ir.drasarex.carboy.base.view.IMessage;

interface OrderDateView extends MvpView, AnimationView, IMessage {
    String getSelectedTimeId();

    void showDateValues(String[] values);

    void showTimeValues(String[] values);

    void showNoTimes();

    void showNoDates();

    void showTimePickerWaiting();

    void showSelectedTime(String selectedTime);

    void pageDone();
}
