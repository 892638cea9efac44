/*
 * Declares the actions the dialog sends to its presenter: loading the value lists, receiving each
 * picker's choice, handling confirm and cancel, and starting an edit from a parcelable car.
 * Subscribable adds unsubscribe, which the dialog calls in onDestroy.
 */
package ir.drasarex.carboy.ui.dialogs.car;

import android.os.Parcelable;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import ir.drasarex.carboy.base.presenter.Subscribable;

public interface NewCarPresenter extends MvpPresenter<NewCarView>, Subscribable {
    void loadBrandsList();

    void loadModelsList();

    void loadYearsList();

    void loadColorsList();

    void volumeSelected(String value);

    void yearSelected(String value);

    void brandSelected(String value);

    void colorSelected(String value);

    void modelSelected(String value);

    void plateNumberSelected(String plateNumber);

    void onCancelButtonClicked();

    /**
     * Takes the plate number read directly from the picker, not only the last value passed to
     * plateNumberSelected.
     */
    void onConfirmButtonClicked(String plateNumber);

    void editCar(Parcelable car);
}
