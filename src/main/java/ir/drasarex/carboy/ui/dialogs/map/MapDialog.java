/*
 * Lets the user pick a point on a map and returns it to the calling activity as a result. The
 * activity hosts a MapView, forwards lifecycle calls to it, and hands the map to the presenter
 * once it is ready. Button clicks go straight to the presenter, which works out the point and
 * calls back dismissPage or confirmPage. The point is the camera centre under a fixed marker
 * image, and it becomes a draggable marker when that image is tapped. If neither location
 * permission is granted, the presenter never receives the map, so the marker image and confirm do
 * nothing.
 */
package ir.drasarex.carboy.ui.dialogs.map;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.base.BaseActivity;
import ir.drasarex.carboy.helper.LocationProviderHelper;
import ir.drasarex.carboy.ui.dialogs.map.di.DaggerMapDialogComponent;
import ir.drasarex.carboy.ui.dialogs.map.di.MapDialogComponent;
import ir.drasarex.carboy.ui.views.MyTv;

public class MapDialog extends BaseActivity<MapDialogView, MapDialogPresenter>
        implements MapDialogView, OnMapReadyCallback, GoogleMap.OnMapClickListener, LocationListener {


    @BindView(R.id.map_dialog_confirm_button)
    MyTv confirmButton;
    @BindView(R.id.map_dialog_cancel_button)
    MyTv cancelButton;
    @BindView(R.id.map_dialog_map_fragment)
    MapView mapView;
    @BindView(R.id.map_dialog_image)
    ImageView markerImage;
    @BindView(R.id.my_location_btn)
    ImageView myLocationButton;
    /**
     * Built in injectDependencies and read by createPresenter, so injection has to happen first.
     */
    private MapDialogComponent component;
    /**
     * Set in onMapReady and null until the map has loaded.
     */
    private GoogleMap googleMap;
    /**
     * Holds the fix from the single location request. The my-location button does nothing while
     * this is null.
     */
    private LatLng myLocation;
    private Marker marker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_dialog);
        // MapView needs its onCreate before getMapAsync. onMapReady then arrives later, once the
        // map has loaded.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);

        // The click handlers only forward to the presenter, so they can be wired before the map
        // exists.
        init();
    }

    /**
     * MapView must receive each activity lifecycle call (resume, pause, destroy, low memory) to
     * manage the map's state and resources.
     */
    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        mapView.onLowMemory();
        super.onLowMemory();
    }

    @Override
    protected boolean canCheckLocation() {
        return true;
    }

    private void init() {
        RxView.clicks(confirmButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                presenter.onConfirmButtonClicked();
            }
        });
        RxView.clicks(cancelButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                presenter.onCancelButtonClicked();
            }
        });

        RxView.clicks(markerImage).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                presenter.onMarkerImageClicked();
            }
        });

    }

    @Override
    protected void injectDependencies() {
        // The component is built on the application-wide component from G, which supplies the
        // presenter's dependencies.
        component = DaggerMapDialogComponent.builder()
                .applicationComponent(G.getInstance().getComponent())
                .build();
        component.inject(this);
    }

    @NonNull
    @Override
    public MapDialogPresenter createPresenter() {
        return component.provideMapDialogPresenter();
    }

    /**
     * The built-in my-location button is turned off in favour of myLocationButton. The camera
     * starts on a fixed point at zoom 10.8.
     */
    @Override
    public void onMapReady(final GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.setOnMapClickListener(this);
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(35.688698, 51.388601) , (float) 10.8));

        // the location features are only set up when a location permission is granted
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
            // Asks for one fix. When it arrives, it is kept for the my-location button and the
            // camera zooms to it at level 15.
            LocationProviderHelper.requestSingleUpdate(
                    MapDialog.this,
                    new LocationProviderHelper.LocationCallback() {
                        @Override
                        public void onNewLocationAvailable(LatLng loc) {
                            myLocation = loc;
                            googleMap.animateCamera(
                                    CameraUpdateFactory.newLatLngZoom(loc, 15));
                        }
                    });
            // Wired only inside this branch, so without location permission the button has no
            // click handler at all.
            RxView.clicks(myLocationButton)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (myLocation != null)
                                googleMap.animateCamera(
                                        CameraUpdateFactory.newLatLngZoom(myLocation, 15));
                        }
                    });
            // The Bundle argument is always null from this call.
            presenter.mapIsReqdy(googleMap, null);
        }
    }

    @Override
    public void dismissPage() {
        // The caller gets RESULT_CANCELED with no data.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void confirmPage(Intent data) {
        // data carries the picked point as doubles under the "lat" and "lang" extras, built by the
        // presenter.
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void hideMarkerImage() {
        markerImage.setVisibility(View.GONE);
    }

    @Override
    public void showMarkerImage() {
        markerImage.setVisibility(View.VISIBLE);
    }

    /**
     * Taps on the map are ignored. Picking happens only through the marker image, the marker and
     * the confirm button.
     */
    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public void onLocationChanged(Location location) {
        // Forwards to the presenter, which only stores the location.
        presenter.myLocationChanged(location);
    }

    /**
     * Status and provider changes need no handling here.
     */
    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }
}
