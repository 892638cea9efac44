/*
 * Declares the calls a presenter makes on the new-address dialog: closing or confirming it,
 * showing or hiding the address details container, showing an error for each field, and
 * controlling the map marker image.
 */
package ir.drasarex.carboy.ui.dialogs.address;

import com.hannesdorfmann.mosby.mvp.MvpView;

import ir.drasarex.carboy.base.view.IMessage;

public interface NewAddressDialogView extends MvpView, IMessage {
    void cancelPage();
    void confirmPage();
    void showAddressContainer();
    void hideAddressContainer();
    void showAddressError(String errorMsg);
    void showUnitError(String errorMsg);
    void showPlateError(String errorMsg);
    void stopMarkerAnimation();
    void animateMarkerImage();
    void hideMarkerImage();
    void showMarkerImage();
}
