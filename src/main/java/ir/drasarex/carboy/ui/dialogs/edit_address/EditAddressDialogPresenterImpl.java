/*
 * Drives the edit-address dialog: it fills the form from a fetched address, keeps at most one
 * location pin on a Google map, and sends the edited address to the server. customerAddressFetched
 * sets currentLocation. addMarker draws the pin only once the map exists and a location is set, so
 * an initial pin appears only if the address was fetched before mapIsReady runs. Tapping the pin
 * removes it and clears currentLocation, bringing back the floating marker image; tapping that
 * image takes the camera centre as the new location and pins it. editCustomerAddress submits only
 * while a pin exists, using currentLocation's coordinates.
 */
package ir.drasarex.carboy.ui.dialogs.edit_address;

import android.content.Context;
import android.os.Parcelable;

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

public class EditAddressDialogPresenterImpl extends BaseDisposablePresenter<EditAddressDialogView> implements EditAddressDialogPresenter, GoogleMap.OnMarkerClickListener {
    /**
     * Duration in milliseconds for the two timed animateCamera calls, so each of those camera
     * moves takes one second.
     */
    private static final int ANIMATE_SPEEED_TURN = 1000;
    /**
     * The address being edited; its id is sent with the update. Stays null until
     * customerAddressFetched receives a non-null value.
     */
    private RealCustomerAddress customerAddress;
    /**
     * Device location reported by the view; the my-location button does nothing while this is
     * still null.
     */
    private LatLng myLocation;
    private GoogleMap googleMap;
    /**
     * The point the pin marks and the one submitted. Set from the fetched address or the camera
     * centre, and reset to null when the pin is removed.
     */
    private LatLng currentLocation;
    /**
     * The single pin on the map; non-null means a location has been chosen, which
     * editCustomerAddress requires.
     */
    private Marker marker;

    @Inject
    EditAddressDialogPresenterImpl(Context context, ServerApi serverApi, @PresenterQualifier CompositeDisposable disposable) {
        super(context, serverApi, disposable);
    }


    @Override
    public void customerAddressFetched(Parcelable customerAddress) {
        // A null cast passes, so a missing address reaches the check below and leaves the form and
        // location untouched.
        this.customerAddress = (RealCustomerAddress) customerAddress;
        if (this.customerAddress == null) {
            return;
        }
        currentLocation = new LatLng(this.customerAddress.getLatitude(), this.customerAddress.getLongitude());
        if (isViewAttached()) {
            getView().showAddress(this.customerAddress.getAddress());
            // House and unit numbers are ints shown as decimal text, e.g. 12 becomes "12".
            getView().showPlateNumber(Integer.toString(this.customerAddress.getHouseNumber()));
            getView().showUnitNumber(Integer.toString(this.customerAddress.getHouseUnit()));
        }
    }

    @Override
    public void currentLocationIs(LatLng currentLocation) {
        this.myLocation = currentLocation;
    }

    @Override
    public void onMyLocationButtonClicked() {
        if (myLocation != null) {
            // Zooms to level 15 around the device location with the default animation; relies on
            // mapIsReady having stored googleMap.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(myLocation, 15));
        }
    }

    @Override
    public void markerImageVisible() {
        if (isViewAttached()) {
            getView().animateMarkerImage();
        }
    }

    @Override
    public void onMarkerImageClicked() {
        if (isViewAttached()) {
            // The camera's current centre becomes the chosen location, then addMarker pins it.
            currentLocation = googleMap.getCameraPosition().target;
            addMarker();
        }
    }

    @Override
    public void mapIsReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Pins now only if an address was fetched earlier; otherwise currentLocation is null and
        // the user must pick a point with the marker image.
        addMarker();
    }

    /**
     * Pins currentLocation, flies the camera to it and switches the view from the floating image
     * to the address form; does nothing while the view is detached or no location is set.
     */
    private void addMarker() {
        if (isViewAttached() && currentLocation != null) {
            marker = googleMap.addMarker(
                    new MarkerOptions()
                            .position(currentLocation)
                            .draggable(false)
                            .flat(false)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin))
                            .snippet(getContext().getString(R.string.service_location))
            );
            // A rotated, tilted close-up at zoom 15 on the pin; onMarkerClick later sets bearing
            // and tilt back to 0.
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(new LatLng(currentLocation.latitude, currentLocation.longitude))
                    .bearing(45)
                    .tilt(90)
                    .zoom(15)
                    .build();
            // The callback does nothing on finish or cancel, so nothing waits for the animation to
            // end.
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), ANIMATE_SPEEED_TURN, new GoogleMap.CancelableCallback() {
                @Override
                public void onFinish() {

                }

                @Override
                public void onCancel() {

                }
            });

            // Registers this presenter so a tap on the pin reaches onMarkerClick.
            googleMap.setOnMarkerClickListener(this);
            getView().hideMarkerImage();
            getView().showAddressContainer();
        }
    }

    @Override
    public void editCustomerAddress(String address, String plateNumber, String unitNumber) {
        // Checks run in order address, unit, plate, then pin, and only the first problem found is
        // reported per call.
        if (address.equals("") && isViewAttached()) {
            getView().showAddressError(getContext().getString(R.string.no_address_entered));
        } else if (unitNumber.equals("") && isViewAttached()) {
            getView().showUnitError(getContext().getString(R.string.no_unit_number_entered));
        } else if (plateNumber.equals("") && isViewAttached()) {
            getView().showPlateError(getContext().getString(R.string.no_plate_number_entered));
        } else if (marker == null) {
            if (isViewAttached()) {
                getView().showError(getContext().getString(R.string.please_choose_location_on_map));
            }
        } else {
            try {
                // Plate and unit text are parsed as ints, e.g. "12" to 12. The request runs on the
                // io scheduler, its result is handled on the main thread, and the subscription is
                // kept in the presenter's CompositeDisposable.
                getDisposable().add(getServerApi().editCustomerAddress(customerAddress.getId(), address, Integer.parseInt(plateNumber), Integer.parseInt(unitNumber), currentLocation.latitude, currentLocation.longitude)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<CustomerAddress>() {
                            @Override
                            public void accept(CustomerAddress customerAddress) throws Exception {
                                if (isViewAttached()) {
                                    getView().customerAddressEditSuccess();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (isViewAttached()) {
                                    getView().errorOccurred(getContext().getString(R.string.server_not_response));
                                }
                            }
                        }));
            } catch (NoInternetAccessException e) {
                // NoInternetAccessException is thrown synchronously while the request is set up,
                // before any result arrives, and maps to the no-internet message.
                if (isViewAttached()) {
                    if (isViewAttached()) {
                        getView().errorOccurred(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
                    }
                }
            }
        }
    }

    /**
     * The camera first levels out over the pin at the current zoom; then, if the tapped marker is
     * this presenter's pin, the pin is removed and the user is back to choosing a point.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(new LatLng(currentLocation.latitude, currentLocation.longitude))
                .bearing(0)
                .tilt(0)
                .zoom(googleMap.getCameraPosition().zoom)
                .build();

        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), ANIMATE_SPEEED_TURN, new GoogleMap.CancelableCallback() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onCancel() {

            }
        });
        // Returning true consumes the tap so the map skips its default marker behaviour; any other
        // marker returns false and keeps it.
        if (marker.equals(this.marker) && isViewAttached()) {
            getView().showMarkerImage();
            getView().hideAddressContainer();
            // With both fields cleared, editCustomerAddress asks for a location again until a new
            // point is pinned.
            currentLocation = null;
            marker.remove();
            this.marker = null;
            return true;
        }
        return false;
    }
}
