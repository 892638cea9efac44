/*
 * Shows a map screen for editing a customer's saved address, with a centre marker image and fields
 * for the address, plate number and unit number. The view forwards clicks, map readiness, the
 * current location and the incoming address to its presenter. The presenter drives the marker
 * animations, the details panel and the result through the view methods. Rx subscriptions and
 * delayed actions go into one injected CompositeDisposable, which is disposed in onDestroy.
 * MapView lifecycle calls are forwarded from the matching activity callbacks.
 */
package ir.drasarex.carboy.ui.dialogs.edit_address;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.easyandroidanimations.library.Animation;
import com.easyandroidanimations.library.AnimationListener;
import com.easyandroidanimations.library.FadeInAnimation;
import com.easyandroidanimations.library.FadeOutAnimation;
import com.easyandroidanimations.library.ScaleInAnimation;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.base.BaseActivity;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.helper.LocationProviderHelper;
import ir.drasarex.carboy.helper.PermissionHandler;
import ir.drasarex.carboy.ui.dialogs.edit_address.di.DaggerEditAddressComponent;
import ir.drasarex.carboy.ui.dialogs.edit_address.di.EditAddressComponent;
import ir.drasarex.carboy.ui.views.CarBoyToast;
import ir.drasarex.carboy.ui.views.MyEt;
import ir.drasarex.carboy.ui.views.MyTv;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class EditAddressDialog extends BaseActivity<EditAddressDialogView, EditAddressDialogPresenter> implements EditAddressDialogView, OnMapReadyCallback {
    @BindView(R.id.map_dialog_map_fragment)
    MapView mMapView;
    @BindView(R.id.new_address_activity_address_edittext)
    MyEt mAddress;
    @BindView(R.id.new_address_activity_plate_number_edittext)
    MyEt mPlateNumber;
    @BindView(R.id.new_address_activity_unit_number_edittext)
    MyEt mUnitNumber;
    @BindView(R.id.map_dialog_cancel_button)
    MyTv mCancel;
    @BindView(R.id.map_dialog_confirm_button)
    MyTv mConfirm;
    @BindView(R.id.map_dialog_image)
    AppCompatImageView markerImage;
    @BindView(R.id.my_location_btn)
    AppCompatImageView mMyLocation;
    @BindView(R.id.new_address_dialog_details_container)
    LinearLayout addressDetailsContainer;

    /**
     * Holds every click subscription and pending timer created by this screen; disposing it in
     * onDestroy cancels them all together.
     */
    @ViewQualifier
    @Inject
    CompositeDisposable disposable;

    private EditAddressComponent component;

    /**
     * The current bounce animation, or null when none is running; it is kept so a new start or a
     * stop can cancel the old one.
     */
    private ObjectAnimator mAnimator;


    @Override
    protected void injectDependencies() {
        // createPresenter reads this component, so it must be built here before the presenter is
        // requested.
        component = DaggerEditAddressComponent.builder()
                .applicationComponent(G.getInstance().getComponent())
                .build();

        component.inject(this);
    }

    @NonNull
    @Override
    public EditAddressDialogPresenter createPresenter() {
        return component.provideEditAddressDialogPresenter();
    }

    @Override
    protected boolean canCheckLocation() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_address_dialog);
        // MapView requires its owner's onCreate to be forwarded before getMapAsync, and the same
        // holds for onResume, onPause, onDestroy and onLowMemory below.
        mMapView.onCreate(savedInstanceState);
        mMapView.getMapAsync(this);
        init();
        // The marker starts hidden and appears only when the presenter calls showMarkerImage.
        markerImage.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideMarkerImage() {
        // Hides the marker after a 100 ms delay, switching back to the main thread to touch the
        // view; because the timer is added to the disposable, a pending hide is cancelled if the
        // screen is destroyed first.
        disposable.add(Completable
                .timer(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        markerImage.setVisibility(View.GONE);
                    }
                }));
    }

    @Override
    public void showMarkerImage() {
        ScaleInAnimation scaleInAnimation = new ScaleInAnimation(markerImage);
        scaleInAnimation.setDuration(250);
        // The marker becomes VISIBLE only after the 250 ms scale-in finishes, and only then is the
        // presenter told it is visible.
        scaleInAnimation.setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                markerImage.setVisibility(View.VISIBLE);
                presenter.markerImageVisible();
            }
        });
        scaleInAnimation.animate();
    }

    @Override
    public void stopMarkerAnimation() {
        markerImage.clearAnimation();
        // Translation is reset only when an animator existed; clearAnimation alone leaves any
        // offset the animator had reached.
        if (null != mAnimator) {
            mAnimator.cancel();
            mAnimator = null;
            markerImage.setTranslationY(0);
        }
    }

    @Override
    public void animateMarkerImage() {
        // Cancelling the previous animator first means at most one bounce runs on the marker at a
        // time.
        if (null != mAnimator) {
            mAnimator.cancel();
        }
        // Moves the marker 40 px up and back to 0 within each 500 ms cycle, repeating forever.
        // Because the keyframes are symmetric, REVERSE repeats look the same as forward ones.
        mAnimator = ObjectAnimator.ofFloat(markerImage, "translationY", 0, -40, 0);
        mAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimator.setDuration(500);
        mAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        mAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        mAnimator.start();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The infinite animator is stopped before the map and subscriptions are torn down, so it
        // does not keep running after the screen is gone.
        if (null != mAnimator) {
            mAnimator.cancel();
            mAnimator = null;
        }
        mMapView.onDestroy();
        super.onDestroy();
        presenter.unsubscribe();
        disposable.dispose();
    }

    @Override
    public void onLowMemory() {
        mMapView.onLowMemory();
        super.onLowMemory();
    }

    private void init() {
        disposable.add(RxView.clicks(markerImage)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        presenter.onMarkerImageClicked();
                    }
                }));
        disposable.add(RxView.clicks(mCancel)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Cancel closes the screen with RESULT_CANCELED and never calls the
                        // presenter.
                        setResult(Activity.RESULT_CANCELED);
                        finish();
                    }
                }));
        disposable.add(RxView.clicks(mConfirm)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The three field texts go to the presenter as they are; checking them is
                        // left to the presenter, which reports problems through the show*Error
                        // methods.
                        presenter.editCustomerAddress(mAddress.getText(),
                                mPlateNumber.getText(),
                                mUnitNumber.getText());
                    }
                }));
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // The map's own my-location button is turned off; the custom mMyLocation button is used
        // instead and is wired only once location permission is known.
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        // Starts from a fixed camera position at zoom 10.8 before any address or current location
        // is known.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(35.688698, 51.388601), 10.8f));
        Bundle bundle = getIntent().getExtras();
        // The address to edit comes in through the "ADDRESS" extra; with no extras the presenter
        // is never given one.
        if (null != bundle) {
            presenter.customerAddressFetched(bundle.getParcelable("ADDRESS"));
        }
        // Either fine or coarse location permission is enough to enable the location layer,
        // request one location fix and wire the my-location button.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
            LocationProviderHelper.requestSingleUpdate(this, new LocationProviderHelper.LocationCallback() {
                @Override
                public void onNewLocationAvailable(LatLng latLng) {
                    presenter.currentLocationIs(latLng);
                }
            });
            disposable.add(RxView.clicks(mMyLocation)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            presenter.onMyLocationButtonClicked();
                        }
                    }));
        } else {
            String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            PermissionHandler permissionHandler = new PermissionHandler();
            // Without permission, the same setup runs only if the user grants it; on denial the
            // custom button is hidden and the location layer stays off.
            permissionHandler.checkPermission(this, permissions, new PermissionHandler.OnPermissionResponse() {
                @Override
                @SuppressLint("MissingPermission")
                public void onPermissionGranted() {
                    googleMap.setMyLocationEnabled(true);
                    LocationProviderHelper.requestSingleUpdate(EditAddressDialog.this, new LocationProviderHelper.LocationCallback() {
                        @Override
                        public void onNewLocationAvailable(LatLng latLng) {
                            presenter.currentLocationIs(latLng);
                        }
                    });
                    disposable.add(RxView.clicks(mMyLocation)
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    presenter.onMyLocationButtonClicked();
                                }
                            }));
                }

                @Override
                @SuppressLint("MissingPermission")
                public void onPermissionDenied() {
                    mMyLocation.setVisibility(View.GONE);
                    googleMap.setMyLocationEnabled(false);
                }
            });
        }
        // Runs at once whether or not permission was already granted, so the presenter gets the
        // map before any location fix or permission answer arrives.
        presenter.mapIsReady(googleMap);
    }

    @Override
    public void customerAddressEditSuccess() {
        // Reports success to the caller with RESULT_OK and closes the screen.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void customerAddressEditFailed(String message) {

    }

    @Override
    public void errorOccurred(String message) {
        CarBoyToast.create(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void internetNotAvailable(String message) {
        // Shown the same way as any other error, as a short toast.
        errorOccurred(message);
    }

    @Override
    public void showAddressError(String err) {
        mAddress.showError(err);
    }

    @Override
    public void showUnitError(String err) {
        mUnitNumber.showError(err);
    }

    @Override
    public void showPlateError(String err) {
        mPlateNumber.showError(err);
    }

    @Override
    public void showAddress(String address) {
        this.mAddress.setText(address);
    }

    @Override
    public void showPlateNumber(String plateNumber) {
        this.mPlateNumber.setText(plateNumber);
    }

    @Override
    public void showUnitNumber(String unitNumber) {
        this.mUnitNumber.setText(unitNumber);
    }

    @Override
    public void showError(String message) {
        CarBoyToast.create(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showAddressContainer() {
        // Both panel animations skip work when the container is null, and visibility is set only
        // in the end listener, after the 250 ms fade.
        if (null != addressDetailsContainer) {
            FadeInAnimation fadeInAnimation = new FadeInAnimation(addressDetailsContainer);
            fadeInAnimation.setDuration(250);
            fadeInAnimation.setListener(new AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    addressDetailsContainer.setVisibility(View.VISIBLE);
                }
            });
            fadeInAnimation.animate();
        }
    }

    @Override
    public void hideAddressContainer() {
        if (null != addressDetailsContainer) {
            FadeOutAnimation fadeOutAnimation = new FadeOutAnimation(addressDetailsContainer);
            fadeOutAnimation.setDuration(250);
            fadeOutAnimation.setListener(new AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    addressDetailsContainer.setVisibility(View.GONE);
                }
            });
            fadeOutAnimation.animate();
        }
    }
}
