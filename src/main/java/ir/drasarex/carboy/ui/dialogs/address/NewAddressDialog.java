/*
 * Hosts the screen where the user fixes a point on a map and types an address, unit number and
 * plate number, ending with RESULT_OK or RESULT_CANCELED. onCreate forwards lifecycle calls to the
 * MapView and requests the map. When onMapReady fires, it checks location permission, moves the
 * camera to the user's position and hands the map to the presenter. From then on the presenter
 * drives the UI through the view callbacks: showing and bouncing the centre pin, hiding it, and
 * fading the address form in or out. Click subscriptions and the delayed hide share one
 * CompositeDisposable, which is disposed in onDestroy.
 */
package ir.drasarex.carboy.ui.dialogs.address;

import android.Manifest.permission;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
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
import com.github.florent37.tutoshowcase.TutoShowcase;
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
import ir.drasarex.carboy.settings.Settings;
import ir.drasarex.carboy.ui.dialogs.address.di.DaggerNewAddressComponent;
import ir.drasarex.carboy.ui.dialogs.address.di.NewAddressComponent;
import ir.drasarex.carboy.ui.dialogs.map.MapDialogView;
import ir.drasarex.carboy.ui.views.CarBoyToast;
import ir.drasarex.carboy.ui.views.MyEt;
import ir.drasarex.carboy.ui.views.MyTv;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class NewAddressDialog
        extends BaseActivity<NewAddressDialogView, NewAddressDialogPresenter>
        implements NewAddressDialogView,
        OnMapReadyCallback,
        MapDialogView,
        GoogleMap.OnMapClickListener,
        LocationListener {

    /**
     * Form holding the three text fields; hidden once the map is ready and faded back in only
     * after a point has been fixed on the map.
     */
    @BindView(R.id.new_address_dialog_details_container)
    LinearLayout addressDetailsContainer;
    @BindView(R.id.new_address_activity_address_edittext)
    MyEt addressEditText;
    @BindView(R.id.my_location_btn)
    AppCompatImageView myLocationButton;
    @BindView(R.id.new_address_activity_unit_number_edittext)
    MyEt unitNumberEditText;
    @BindView(R.id.new_address_activity_plate_number_edittext)
    MyEt plateNumberEditText;
    @BindView(R.id.map_dialog_confirm_button)
    MyTv confirmButton;
    @BindView(R.id.map_dialog_cancel_button)
    MyTv cancelButton;
    @BindView(R.id.map_dialog_map_fragment)
    MapView mapView;
    /**
     * Pin drawn over the map; it starts INVISIBLE and becomes VISIBLE only at the end of the
     * scale-in in showMarkerImage. Tapping it makes the presenter take the camera target as the
     * chosen location.
     */
    @BindView(R.id.map_dialog_image)
    AppCompatImageView markerImage;
    /**
     * Built in injectDependencies; createPresenter dereferences it, so injection has to run before
     * the presenter is requested.
     */
    private NewAddressComponent component;
    /**
     * Position from the single location update; it stays null until that update arrives, and the
     * my-location button does nothing while it is null.
     */
    private LatLng myLocation;
    /**
     * Collects every click subscription and the pin-hide timer of this screen, so that onDestroy
     * can drop them all with one dispose call.
     */
    @Inject
    @ViewQualifier
    CompositeDisposable disposable;
    /**
     * The running bounce of the pin, if any; cancelled when the bounce is stopped or the screen is
     * destroyed.
     */
    private ObjectAnimator markerAnimator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_address_dialog);
        overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out);
        // The MapView only works if it receives the activity's lifecycle calls; this call is
        // paired with the forwarding in onResume, onPause, onDestroy and onLowMemory.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        // The pin stays hidden until the presenter asks for it through showMarkerImage after the
        // map is ready.
        markerImage.setVisibility(View.INVISIBLE);
        init();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    public @NonNull
    NewAddressDialogPresenter createPresenter() {
        return component.provideNewAddressDialogPresenter();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The bounce repeats forever, so it is cancelled before the view goes away.
        if (markerAnimator != null) {
            markerAnimator.cancel();
        }
        mapView.onDestroy();
        super.onDestroy();
        presenter.unsubscribe();
        disposable.dispose();
    }

    @Override
    public void onLowMemory() {
        mapView.onLowMemory();
        super.onLowMemory();
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        googleMap.setOnMapClickListener(this);
        // The map's own location button is switched off because the layout supplies
        // myLocationButton, which is wired below.
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        // Default city view until the user's own location is known
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(35.688698, 51.388601), 10.8f));
        // The user is asked only when neither fine nor coarse location is granted. If either one
        // is granted, the else branch sets up location at once.
        if (ActivityCompat.checkSelfPermission(this, permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            PermissionHandler permissionHandler = new PermissionHandler();
            permissionHandler.checkPermission(this,
                    new String[]{
                            permission.ACCESS_FINE_LOCATION,
                            permission.ACCESS_COARSE_LOCATION
                    }, new PermissionHandler.OnPermissionResponse() {
                        @SuppressLint({"MissingPermission"})
                        @Override
                        public void onPermissionGranted() {
                            // Same setup as the granted branch below: enable the blue dot, request
                            // one location fix, then wire the my-location button.
                            googleMap.setMyLocationEnabled(true);
                            LocationProviderHelper.requestSingleUpdate(NewAddressDialog.this,
                                    new LocationProviderHelper.LocationCallback() {
                                        @Override
                                        public void onNewLocationAvailable(LatLng location) {
                                            myLocation = location;
                                            googleMap.animateCamera(
                                                    CameraUpdateFactory
                                                            .newLatLngZoom(location,
                                                                    15));
                                        }
                                    });
                            // The button subscription is added only once permission is known to be
                            // granted, so a denied user never gets a button that needs a location.
                            disposable.add(RxView.clicks(myLocationButton).subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    if (myLocation != null) {
                                        googleMap.animateCamera(CameraUpdateFactory
                                                .newLatLngZoom(myLocation,
                                                        15));
                                    }
                                }
                            }));
                        }

                        @SuppressLint({"MissingPermission"})
                        @Override
                        public void onPermissionDenied() {
                            // On denial the button is removed entirely, because myLocation can
                            // never be filled.
                            myLocationButton.setVisibility(View.GONE);
                            googleMap.setMyLocationEnabled(false);
                        }
                    });
        } else {
            googleMap.setMyLocationEnabled(true);
            LocationProviderHelper.requestSingleUpdate(NewAddressDialog.this,
                    new LocationProviderHelper.LocationCallback() {
                        @Override
                        public void onNewLocationAvailable(LatLng location) {
                            myLocation = location;
                            googleMap.animateCamera(
                                    CameraUpdateFactory
                                            .newLatLngZoom(location,
                                                    15));
                        }
                    });
            disposable.add(RxView.clicks(myLocationButton).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (myLocation != null) {
                        googleMap.animateCamera(CameraUpdateFactory
                                .newLatLngZoom(myLocation,
                                        15));
                    }
                }
            }));
        }
        // Runs straight after the permission request is issued, without waiting for its answer, so
        // the presenter starts the pin flow whatever the outcome.
        presenter.mapIsReady(googleMap);
    }

    @Override
    public void internetNotAvailable(String message) {
        // No-internet reuses the same short toast as any other error.
        errorOccurred(message);
    }

    @Override
    public void errorOccurred(String message) {
        CarBoyToast.create(NewAddressDialog.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void dismissPage() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void confirmPage(Intent intent) {
        // Returns the given intent as result data, unlike the no-argument confirmPage below.
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void hideMarkerImage() {
        // Completable.timer emits on a background scheduler, so the result is moved to the main
        // thread before the view is touched. After 100 ms the pin goes GONE. The timer sits in
        // disposable, so it is dropped if the screen is destroyed first.
        disposable.add(Completable.timer(100L, TimeUnit.MILLISECONDS)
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
        // The pin becomes VISIBLE only when the 250 ms scale-in ends. The presenter is told then,
        // and it answers with animateMarkerImage to start the bounce.
        ScaleInAnimation scaleInAnimation = new ScaleInAnimation(markerImage);
        scaleInAnimation.setDuration(250);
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
        // clearAnimation stops a view animation such as the scale-in. The cancel call stops the
        // separate property animator that does the bounce.
        markerImage.clearAnimation();
        if (markerAnimator != null) {
            markerAnimator.cancel();
        }
    }

    @Override
    public void animateMarkerImage() {
        // One cycle lifts the pin 40 px up and back down over 500 ms, eased at both ends. With
        // REVERSE and INFINITE repeat, it keeps bouncing until stopMarkerAnimation or onDestroy
        // cancels it.
        ObjectAnimator animator = ObjectAnimator.ofFloat(markerImage, "translationY", 0, -40f, 0);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(500);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        markerAnimator = animator;
        animator.start();
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public void onLocationChanged(Location location) {
        // Only forwards the fix to the presenter, which stores it.
        presenter.myLocationChanged(location);
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    @Override
    protected void injectDependencies() {
        // The screen's component is built on top of the application-wide component from G, so
        // shared bindings come from there.
        component = DaggerNewAddressComponent.builder().applicationComponent(G.getInstance()
                .getComponent())

                .build();
        component.inject(this);
    }

    @Override
    protected boolean canCheckLocation() {
        return true;
    }

    private void init() {

        // Both fields get numeric input because the presenter parses them with Integer.parseInt.
        plateNumberEditText.setInputTypeNumeric(true);
        unitNumberEditText.setInputTypeNumeric(true);
        disposable.add(RxView.clicks(confirmButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Raw text is passed as it stands; emptiness and number checks happen in the
                // presenter.
                presenter.onConfirmButtonClicked(addressEditText.getText(), unitNumberEditText.getText(), plateNumberEditText.getText());
            }
        }));
        disposable.add(RxView.clicks(cancelButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                presenter.onCancelButtonClicked();
            }
        }));
        disposable.add(RxView.clicks(markerImage).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                presenter.onMarkerImageClicked();
            }
        }));
        // The tutorial runs after Settings.showCaseDelay. The first showcase frames the details
        // form and is shown only once under its key. Dismissing it chains a second showcase
        // circling the pin, which is shown each time the first is dismissed.
        addressEditText.postDelayed(new Runnable() {
            @Override
            public void run() {

                final TutoShowcase tutoShowcase = TutoShowcase.from(NewAddressDialog.this)
                        .setContentView(R.layout.new_address_dialog_showcase_details)
                        .on(R.id.new_address_dialog_details_container)
                        .addRoundRect()
                        .withBorder()
                        .showOnce("CARBOY_NEW_ADDRESS");
                tutoShowcase.setListener(new TutoShowcase.Listener() {
                    @Override
                    public void onDismissed() {
                        TutoShowcase.from(NewAddressDialog.this)
                                .setContentView(R.layout.new_address_dialog_showcase_marker)
                                .on(R.id.map_dialog_image)
                                .addCircle()
                                .withBorder()
                                .show();
                    }
                });
            }
        }, Settings.showCaseDelay);
    }

    @Override
    public void showAddressError(String err) {
        // Field errors appear on the field itself; location and network errors use toasts instead.
        addressEditText.showError(err);
    }

    @Override
    public void showUnitError(String err) {
        unitNumberEditText.showError(err);
    }

    @Override
    public void showPlateError(String err) {
        plateNumberEditText.showError(err);
    }

    @Override
    public void confirmPage() {
        // Finishes with RESULT_OK and no data; the presenter calls this after the server accepts
        // the address.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void cancelPage() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void showAddressContainer() {
        // Both container animations guard against the view being absent, in which case nothing
        // happens.
        if (addressDetailsContainer != null) {
            FadeInAnimation fadeInAnimation = new FadeInAnimation(addressDetailsContainer);
            fadeInAnimation.setDuration(250);
            fadeInAnimation.setListener(new AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    // Visibility is set when the 250 ms fade ends, not when it starts.
                    addressDetailsContainer.setVisibility(View.VISIBLE);
                }
            });
            fadeInAnimation.animate();
        }
    }

    @Override
    public void hideAddressContainer() {
        if (addressDetailsContainer != null) {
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
