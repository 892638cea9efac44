/*
 * Presenter for the new-address screen: it tracks the point fixed on the map, validates the typed
 * fields and posts the address to the server. The flow starts with mapIsReady, which stores the
 * map, hides the form and shows the pin. onMarkerImageClicked then takes the camera target as the
 * location, places a real marker, tilts the camera, hides the pin and shows the form. Finally
 * onConfirmButtonClicked validates through isLocationSelected and sends the request. Tapping the
 * placed marker clears the choice and brings the pin back. userAddress, currentLocation and marker
 * are state shared across these calls, and googleMap must be set by mapIsReady before a pin tap.
 */
package ir.drasarex.carboy.ui.dialogs.address;

import android.content.Context;
import android.location.Location;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.base.presenter.BaseDisposablePresenter;
import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.models.address.CustomerAddress;
import ir.drasarex.carboy.models.address.RealCustomerAddress;
import ir.drasarex.carboy.network.exceptions.NoInternetAccessException;

import javax.inject.Inject;

public class NewAddressDialogPresenterImp
        extends BaseDisposablePresenter<NewAddressDialogView>
        implements NewAddressDialogPresenter, GoogleMap.OnMarkerClickListener {
    /**
     * Duration in milliseconds of both camera moves, the tilt on placing and the flatten on marker
     * tap.
     */
    private static final int ANIMATE_SPEEED_TURN = 1000;

    @Inject
    NewAddressDialogPresenterImp(Context context, ServerApi serverApi, @PresenterQualifier CompositeDisposable disposable) {
        super(context, serverApi, disposable);
    }

    /**
     * Point fixed by the last pin tap; null after the marker is removed. onMarkerClick reads it to
     * aim the camera.
     */
    private LatLng currentLocation;
    private GoogleMap googleMap;
    private Location myLocation;
    /**
     * The placed marker, or null when none is placed. onTouch uses null to decide whether the pin
     * should bounce.
     */
    private Marker marker;
    /**
     * Holds the chosen coordinates and, after validation, the address, house number and unit; null
     * until a point is chosen.
     */
    private RealCustomerAddress userAddress;

    @Override
    public boolean isLocationSelected(String address, String unit, String plate) {

        // A coordinate of exactly 0 on either axis counts as no location. For example, latitude
        // 35.7 with longitude 0 is rejected with the choose-on-map message.
        if (userAddress == null || (userAddress.getLatitude() == 0 || userAddress.getLongitude() == 0)) {
            if (isViewAttached())
                getView().errorOccurred(getContext().getString(R.string.please_choose_location_on_map));
            return false;
        } else if (address.equals("") && isViewAttached()) {
            getView().showAddressError(getContext().getString(R.string.no_address_entered));
            return false;
        } else if (unit.equals("") && isViewAttached()) {
            getView().showUnitError(getContext().getString(R.string.no_unit_number_entered));
            return false;
        } else if (plate.equals("") && isViewAttached()) {
            getView().showPlateError(getContext().getString(R.string.no_plate_number_entered));
            return false;
        }
        // The coordinates stored when the pin was tapped are kept; currentLocation follows them.
        currentLocation = new LatLng(userAddress.getLatitude(), userAddress.getLongitude());
        userAddress.setAddress(address);
        try {
            // The plate text becomes the house number and the unit text the house unit. Input such
            // as "12a" throws NumberFormatException, which shows try-again and returns false.
            userAddress.setHouseNumber(Integer.parseInt(plate));
            userAddress.setHouseUnit(Integer.parseInt(unit));
        } catch (NumberFormatException e) {
            if (isViewAttached())
                getView().errorOccurred(getContext().getString(R.string.try_again));
            return false;
        }
        return true;
    }

    @Override
    public void onLocationSelectedOnMap(double lat, double lng) {
        // Created lazily so that a point can be set before any other address data exists.
        if (userAddress == null) {
            userAddress = new RealCustomerAddress();
        }
        userAddress.setLatitude(lat);
        userAddress.setLongitude(lng);
    }

    @Override
    public void onConfirmButtonClicked(String address, String unit, String plate) {
        // The texts are parsed again for the request; isLocationSelected has already shown that
        // they parse.
        if (isLocationSelected(address, unit, plate))
            try {
                getDisposable()
                        .add(getServerApi().newCustomerAddress(
                                address,
                                Integer.parseInt(plate),
                                Integer.parseInt(unit),
                                userAddress.getLatitude(),
                                userAddress.getLongitude()
                        ).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<CustomerAddress>() {
                                    @Override
                                    public void accept(CustomerAddress customerAddress) throws Exception {
                                        if (isViewAttached()) {
                                            // Shows the success text as a toast, then finishes the
                                            // screen with RESULT_OK.
                                            getView().errorOccurred(getContext().getString(R.string.success));
                                            getView().confirmPage();
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // A server message containing ADDRESS_LOCATION_INVALID
                                        // adds a specific toast. The generic try-again toast below
                                        // is shown for every failure.
                                        if (throwable.getMessage() != null
                                                && throwable.getMessage().contains("ADDRESS_LOCATION_INVALID")
                                                && isViewAttached()) {
                                            getView().errorOccurred(getContext().getString(R.string.address_location_invalid));
                                        }
                                        if (isViewAttached())
                                            getView().errorOccurred(getContext().getString(R.string.try_again));

                                    }
                                }));
            } catch (NoInternetAccessException e) {
                if (isViewAttached()) {
                    getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
                }
            }


    }

    @Override
    public void onCancelButtonClicked() {
        if (isViewAttached()) {
            getView().cancelPage();
        }
    }


    @Override
    public void mapIsReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        if (isViewAttached()) {
            // At the start the form is hidden and the pin is shown, so the user first picks a
            // point.
            getView().hideAddressContainer();
            getView().showMarkerImage();
        }
    }

    private void addMarker() {
        if (isViewAttached()) {


            marker = googleMap.addMarker(new MarkerOptions()
                    .position(currentLocation)
                    .draggable(false)
                    .flat(false)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin))
                    .snippet(getContext().getString(R.string.service_location)));
            // Keeps the current zoom and turns to bearing 45 with a steep tilt; the map clamps
            // tilt to the range it allows at that zoom.
            CameraPosition currentPlace = new CameraPosition.Builder()
                    .target(new LatLng(currentLocation.latitude, currentLocation.longitude))
                    .bearing(45)
                    .tilt(90)
                    .zoom(googleMap.getCameraPosition().zoom)
                    .build();
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(currentPlace), ANIMATE_SPEEED_TURN, new GoogleMap.CancelableCallback() {
                @Override
                public void onFinish() {

                }

                @Override
                public void onCancel() {

                }
            });
            // Registered here so that a tap on the placed marker reaches onMarkerClick.
            googleMap.setOnMarkerClickListener(this);

            // Swaps the floating pin for the placed marker and reveals the form.
            getView().hideMarkerImage();
            getView().showAddressContainer();
        }

    }

    @Override
    public void onMarkerImageClicked() {
        if (isViewAttached()) {
            // The current camera target becomes the chosen point, and it is copied into
            // userAddress before the marker is placed.
            currentLocation = googleMap.getCameraPosition().target;
            if (userAddress == null) {
                userAddress = new RealCustomerAddress();
            }
            userAddress.setLatitude(currentLocation.latitude);
            userAddress.setLongitude(currentLocation.longitude);

            addMarker();
        }
    }

    @Override
    public void myLocationChanged(Location location) {
        myLocation = location;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        // Turns the camera back to bearing 0 and tilt 0 at the same zoom, undoing the tilt from
        // addMarker.
        CameraPosition currentPlace = new CameraPosition.Builder()
                .target(new LatLng(currentLocation.latitude, currentLocation.longitude))
                .bearing(0)
                .tilt(0)
                .zoom(googleMap.getCameraPosition().zoom)
                .build();
        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(currentPlace), ANIMATE_SPEEED_TURN, new GoogleMap.CancelableCallback() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onCancel() {

            }
        });

        // Only this presenter's marker resets the selection and consumes the tap by returning
        // true. Any other marker returns false, so the map's default handling applies, although
        // the camera has already been flattened.
        if (marker.equals(this.marker)) {
            if (isViewAttached()) {
                getView().showMarkerImage();
                getView().hideAddressContainer();
                currentLocation = null;
                userAddress = null;
                marker.remove();
                this.marker = null;
                return true;
            }
        }
        return false;
    }

    @Override
    public void markerImageVisible() {
        if (isViewAttached()) {
            // The bounce starts only once the scale-in has finished, as reported by the view.
            getView().animateMarkerImage();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // While no marker is placed, the bounce stops when a finger goes down and restarts when it
        // lifts. The method always returns true, consuming every touch it receives.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (marker == null) {
                    if (isViewAttached()) {
                        getView().stopMarkerAnimation();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (marker == null) {
                    if (isViewAttached()) {
                        getView().animateMarkerImage();
                    }
                }
        }
        return true;
    }
}
