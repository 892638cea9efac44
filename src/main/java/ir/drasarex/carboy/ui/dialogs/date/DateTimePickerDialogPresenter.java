/*
 * Defines what the date-time view may ask of its presenter: inputs to set before loading, the two
 * server loads, button handlers, and lookups from picker indexes to labels and ids.
 */
package ir.drasarex.carboy.ui.dialogs.date;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface DateTimePickerDialogPresenter extends MvpPresenter<DateTimePickerDialogView> {

    void setUserHash(String hash);

    void setPackageId(long packageId);

    void getAvailableDates();

    void getAvailableTimes(long dayID);

    void onCancelButtonClicked();

    void onConfirmButtonClicked();

    String getDateValueAt(int index);

    String getTimeValueAt(int index);

    long getDateIDAt(int index);

    String getTimeIDAt(int index);

    String getSelectedDate();

    String getSelectedTime();
}
