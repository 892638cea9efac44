/*
 * Presenter contract for the date step: loads dates, times and a customer hash, reserves a time,
 * and receives number-picker changes, with subscriptions released through Subscribable.
 */
package ir.drasarex.carboy.ui.pages.order.date;

import android.widget.NumberPicker;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import ir.drasarex.carboy.base.presenter.Subscribable;

interface OrderDatePresenter extends MvpPresenter<OrderDateView>, Subscribable, NumberPicker.OnValueChangeListener {
    void getAvailableDates(long packageId);

    String getHash();

    boolean isHashAvailable();

    void loadCustomerHash(long packageId, long carId, long addressId);

    void reserveTime(String timeId);

    /**
     * Both pickers send their changes here, so the implementation must tell them apart by the
     * numberPicker argument.
     */
    @Override
    void onValueChange(NumberPicker numberPicker, int prevNumber, int nextNumber);

    void getAvailableTimes(long dateId);

    boolean isTimeReserved();

    String getSelectedTimeId();
}
