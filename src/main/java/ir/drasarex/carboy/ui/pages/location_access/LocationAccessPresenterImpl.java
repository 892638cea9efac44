/*
 * Handles the location-access button: it asks for fine and coarse location permission, then checks
 * the customer's server session and tells the view which page to open. A grant goes straight to
 * the session check. A denial first shows an error message and then runs the same check. Session
 * requests run on the io scheduler, report on the main thread and are held in the presenter's
 * CompositeDisposable.
 */
package ir.drasarex.carboy.ui.pages.location_access;

import android.Manifest;
import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.base.presenter.BaseDisposablePresenter;
import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.helper.PermissionHandler;
import ir.drasarex.carboy.models.user.User;
import ir.drasarex.carboy.network.exceptions.NoInternetAccessException;

import javax.inject.Inject;

public class LocationAccessPresenterImpl extends BaseDisposablePresenter<LocationAccessView> implements LocationAccessPresenter {

    @Inject
    LocationAccessPresenterImpl(Context context, ServerApi serverApi, @PresenterQualifier CompositeDisposable disposable) {
        super(context, serverApi, disposable);
    }

    @Override
    public void accessLocationButtonClicked(LocationAccessActivity activity) {
        PermissionHandler permissionHandler = new PermissionHandler();
        permissionHandler.checkPermission(activity, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        }, new PermissionHandler.OnPermissionResponse() {
            @Override
            public void onPermissionGranted() {
                // Every callback tests isViewAttached because it may arrive after the activity has
                // detached, when getView would have no view to return.
                if (isViewAttached())
                    checkCustomerSession();
            }

            @Override
            public void onPermissionDenied() {
                if (isViewAttached()) {
                    getView().errorOccurred(getContext().getString(R.string.access_location_denied));
                    checkCustomerSession();
                }
            }
        });
    }

    /**
     * Success with a User opens the main page, and any error delivered through the stream opens
     * the startup page. Only a NoInternetAccessException thrown synchronously while the request is
     * built is caught here; it becomes the no-internet snackbar.
     */
    private void checkCustomerSession() {
        try {
            getDisposable().add(getServerApi().checkSession().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<User>() {
                @Override
                public void accept(User user) throws Exception {
                    if (isViewAttached())
                        getView().showMainActivity();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (isViewAttached())
                        getView().showStartUpActivity();
                }
            }));
        } catch (NoInternetAccessException e) {
            if (isViewAttached())
                getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
        }
    }
}
