/*
 * Defines what the edit-address screen reports to its presenter: map readiness, the current
 * location, the incoming address and user actions on the marker, the location button and confirm.
 * The presenter can also be unsubscribed when the screen is destroyed.
 */
package ir.drasarex.carboy.ui.dialogs.edit_address;

import android.os.Parcelable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import ir.drasarex.carboy.base.presenter.Subscribable;

interface EditAddressDialogPresenter extends MvpPresenter<EditAddressDialogView>, Subscribable {
    void mapIsReady(GoogleMap googleMap);

    void onMyLocationButtonClicked();

    void currentLocationIs(LatLng currentLocation);

    void onMarkerImageClicked();

    void markerImageVisible();

    /**
     * Receives the raw text of the three fields when confirm is pressed, before any checking.
     */
    void editCustomerAddress(String newAddress, String plateNumber, String unitNumber);

    void customerAddressFetched(Parcelable customerAddress);
}
