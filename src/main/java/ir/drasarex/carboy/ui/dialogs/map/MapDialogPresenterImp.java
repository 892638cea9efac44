/*
 * Holds the map picker's state and turns clicks into a chosen point. Once MapDialog passes in the
 * map, tapping the marker image takes the camera centre as the point and drops a draggable marker
 * there. Dragging moves the point, and tapping that marker removes it and clears the point.
 * Confirm sends the point back through the view, first taking the camera centre if nothing has
 * been picked yet.
 */
package ir.drasarex.carboy.ui.dialogs.map;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.base.presenter.BaseDisposablePresenter;
import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.utils.MathUtils;

import javax.inject.Inject;

public class MapDialogPresenterImp extends BaseDisposablePresenter<MapDialogView>
        implements MapDialogPresenter, GoogleMap.OnMarkerClickListener, GoogleMap.OnMarkerDragListener {
    /**
     * Null until mapIsReqdy is called. onMarkerImageClicked skips all work while it is null.
     */
    private GoogleMap googleMap;
    /**
     * The picked point. It is null when nothing is picked and after the marker has been tapped
     * away.
     */
    private LatLng currentLocation;
    /**
     * The most recently added marker, which onMarkerClick uses to tell whether the tapped marker
     * is this one.
     */
    private Marker marker;
    private Location myLocation;

    @Inject
    public MapDialogPresenterImp(Context context,
                                 ServerApi serverApi,
                                 @PresenterQualifier CompositeDisposable disposable) {
        super(context, serverApi, disposable);
    }

    @Override
    public void mapIsReqdy(GoogleMap googleMap, Bundle b) {
        this.googleMap = googleMap;
    }

    /**
     * Needs googleMap and currentLocation to be set. Scales the logo to 50 by 64 dp, converted to
     * pixels, and adds it as a draggable marker. The camera jumps to zoom 15 and then animates out
     * to 12 on the same point, and the fixed image is hidden so only the marker shows.
     */
    private void addMarker() {
        if (isViewAttached()) {
            Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(),
                    R.drawable.logocblaunch);
            bitmap = Bitmap.createScaledBitmap(bitmap, MathUtils.dp2px(getContext(), 50), MathUtils.dp2px(getContext(), 64), false);

            marker = googleMap.addMarker(new MarkerOptions()
                    .position(currentLocation)
                    .draggable(true)
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    .title(getContext().getString(R.string.service_location)));

            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15));
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(currentLocation.latitude, currentLocation.longitude), 12f));
            googleMap.setOnMarkerClickListener(this);
            googleMap.setOnMarkerDragListener(this);
            googleMap.setMyLocationEnabled(true);
            getView().hideMarkerImage();
        }
    }

    @Override
    public void onConfirmButtonClicked() {
        if (isViewAttached()) {
            Intent data = new Intent();
            // With no picked point, the camera centre is taken as if the image had been tapped. If
            // the map is not ready, the point stays null and the page does not close.
            if (currentLocation == null)
                onMarkerImageClicked();
            if (currentLocation == null)
                return;
            // Example: a point at 10.5, 20.25 gives the extras lat=10.5 and lang=20.25, both as
            // doubles.
            data.putExtra("lat", currentLocation.latitude);
            data.putExtra("lang", currentLocation.longitude);
            getView().confirmPage(data);
        }
    }

    @Override
    public void onCancelButtonClicked() {
        if (isViewAttached()) {
            getView().dismissPage();
        }
    }

    @Override
    public void onMarkerImageClicked() {
        if (isViewAttached() && googleMap != null) {
            // Each call adds a new marker at the camera centre, and the marker field keeps only
            // the newest.
            currentLocation = googleMap.getCameraPosition().target;
            addMarker();
        }
    }

    @Override
    public void myLocationChanged(Location loc) {
        myLocation = loc;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true consumes the tap, so the map skips its default marker behaviour. Taps on
        // any other marker return false and get that default.
        if (marker.equals(this.marker) && isViewAttached()) {
            getView().showMarkerImage();
            currentLocation = null;
            marker.remove();
            return true;
        }
        return false;
    }

    @Override
    public void onMarkerDragStart(Marker marker) {

    }

    @Override
    public void onMarkerDrag(Marker marker) {

    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
        // Only the drop point counts. Start and move events are ignored.
        currentLocation = marker.getPosition();
    }
}
