/*
 * Declares what the new-address screen calls on its presenter: map readiness, pin and marker taps,
 * location fixes, touches and the two buttons. isLocationSelected validates the chosen point and
 * the typed fields.
 */
package ir.drasarex.carboy.ui.dialogs.address;

import android.location.Location;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import ir.drasarex.carboy.base.presenter.Subscribable;

public interface NewAddressDialogPresenter extends MvpPresenter<NewAddressDialogView>,
        Subscribable, View.OnTouchListener {
    void onLocationSelectedOnMap(double lat, double lng);

    /**
     * Returns false after reporting the first missing or invalid input to the view.
     */
    boolean isLocationSelected(String address, String unit, String plate);

    void onConfirmButtonClicked(String address, String unit, String plate);

    void onCancelButtonClicked();

    boolean onTouch(View view, MotionEvent event);

    void mapIsReady(GoogleMap googleMap);

    void myLocationChanged(Location location);

    void onMarkerImageClicked();

    void markerImageVisible();
}
