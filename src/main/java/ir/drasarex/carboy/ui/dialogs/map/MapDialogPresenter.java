/*
 * Presenter side of the map picker. It receives the loaded map, the three button clicks and
 * location updates from MapDialog.
 */
package ir.drasarex.carboy.ui.dialogs.map;

import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.maps.GoogleMap;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface MapDialogPresenter extends MvpPresenter<MapDialogView> {

    void mapIsReqdy(GoogleMap googleMap, Bundle b);

    void onConfirmButtonClicked();

    void onCancelButtonClicked();

    void onMarkerImageClicked();

    void myLocationChanged(Location loc);
}
