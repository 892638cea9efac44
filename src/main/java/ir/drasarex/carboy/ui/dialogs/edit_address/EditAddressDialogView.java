/*
 * Lists the calls the edit-address presenter makes on its dialog: filling in the fetched address
 * fields, showing per-field and general errors, switching between the floating marker image and
 * the address details container, and reporting edit success.
 */
package ir.drasarex.carboy.ui.dialogs.edit_address;

import com.hannesdorfmann.mosby.mvp.MvpView;

import ir.drasarex.carboy.base.view.IMessage;

interface EditAddressDialogView extends MvpView, IMessage {
    void showError(String message);

    void showAddress(String address);

    void showMarkerImage();

    void hideMarkerImage();

    void stopMarkerAnimation();

    void animateMarkerImage();

    void showAddressError(String error);

    void showPlateNumber(String houseNumber);

    void showPlateError(String error);

    void showUnitNumber(String houseUnit);

    void showUnitError(String error);

    void customerAddressEditFailed(String noServerConnection);

    void showAddressContainer();

    void hideAddressContainer();

    void customerAddressEditSuccess();
}
