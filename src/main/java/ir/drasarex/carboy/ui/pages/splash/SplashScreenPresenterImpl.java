/*
 * Drives the splash launch sequence against the server API. checkUserAccessLocation reads the
 * installed version code and asks the server whether a forced update is needed. It then waits a
 * fixed delay and sends the user to location access, the main screen or startup, depending on
 * permissions and session. loadCommonLinks fetches links after the session check in both of its
 * outcomes. Every request and timer is added to the presenter's shared disposable. Results arrive
 * on the main thread and are mostly guarded by isViewAttached, since the view may detach while a
 * request is in flight.
 */
package ir.drasarex.carboy.ui.pages.splash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.base.presenter.BaseDisposablePresenter;
import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.models.comon.CommonLink;
import ir.drasarex.carboy.models.user.User;
import ir.drasarex.carboy.models.version.Version;
import ir.drasarex.carboy.network.exceptions.NoInternetAccessException;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SplashScreenPresenterImpl extends BaseDisposablePresenter<SplashScreenView> implements SplashScreenPresenter {
    /**
     * Delay in milliseconds after a non-forced version reply before leaving the splash, so the
     * splash lasts the version request time plus 3 s.
     */
    private static final long SPLASH_DELAY_TIME = 3000;

    @Inject
    SplashScreenPresenterImpl(Context context, ServerApi serverApi, @PresenterQualifier CompositeDisposable presenterDisposable) {
        // The base presenter keeps context, server API and the presenter-qualified disposable,
        // which are read back through getContext, getServerApi and getDisposable.
        super(context, serverApi, presenterDisposable);
    }

    @Override
    public void loadCommonLinks() {
        try {
            // Anonymous request, so it can run whether or not the session check succeeded; the
            // reply is not used here.
            getDisposable().add(getServerApi().getCommonLinksAnonymous()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<CommonLink>() {
                        @Override
                        public void accept(CommonLink commonLink) throws Exception {

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Any failure shows the server-not-responding message, but only while
                            // a view is attached.
                            if (isViewAttached())
                                getView().errorOccurred(getContext().getString(R.string.SERVER_NOT_RESPONSE));
                        }
                    }));
        } catch (NoInternetAccessException noInternetAccess) {
            // Reached when starting the request throws NoInternetAccessException, before anything
            // is subscribed.
            if (isViewAttached())
                getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
        }
    }

    @Override
    public void checkUserAccessLocation() {
        // With no view attached nothing happens, not even the animation.
        if (isViewAttached()) {
            getView().startAnimation();
            // If looking up the app's own package fails, pInfo stays null and the version request
            // below is skipped entirely.
            PackageInfo pInfo = null;
            int appVersion = 0;
            try {
                pInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
                // versionCode stays 0 only when the lookup fails, and in that case it is never
                // sent.
                appVersion = pInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            try {
                if (pInfo != null) {
                    final int finalAppVersion = appVersion;
                    // Sends the platform, OS release, package name and the version code as text;
                    // for versionCode 42 the last argument is "42".
                    getDisposable().add(
                            getServerApi().checkVersion("android", Build.VERSION.RELEASE, getContext().getPackageName(), String.valueOf(finalAppVersion))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Version>() {
                                        @Override
                                        public void accept(Version version) throws Exception {
                                            // Non-forced reply: wait SPLASH_DELAY_TIME, then
                                            // decide the next screen on the main thread.
                                            if (!version.isForceUpdate()) {
                                                getDisposable().add(Completable.timer(SPLASH_DELAY_TIME
                                                        , TimeUnit.MILLISECONDS)
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(new Action() {
                                                            @Override
                                                            public void run() throws Exception {
                                                                // Rechecked because the view may detach during the 3
                                                                // s wait.
                                                                if (isViewAttached()) {
                                                                    // The location screen opens only when both
                                                                    // permissions are missing. With fine denied but
                                                                    // coarse granted, the session check runs instead.
                                                                    if (ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                                                            && ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                                                        getView().stopAnimation();
                                                                        getView().showLocationAccessActivity();
                                                                    } else {
                                                                        try {
                                                                            // Checks the stored session with the server: success
                                                                            // leads to the main screen, and any error leads to
                                                                            // startup.
                                                                            getDisposable().add(getServerApi().checkSession()
                                                                                    .subscribeOn(Schedulers.io())
                                                                                    .observeOn(AndroidSchedulers.mainThread())
                                                                                    .subscribe(new Consumer<User>() {
                                                                                        @Override
                                                                                        public void accept(User user) throws Exception {
                                                                                            if (isViewAttached()) {
                                                                                                getView().stopAnimation();
                                                                                                getView().showMainActivity();
                                                                                            }
                                                                                            // Runs whether or not a view is attached, unlike the
                                                                                            // error branch, where it runs only inside the
                                                                                            // attachment check.
                                                                                            loadCommonLinks();
                                                                                        }
                                                                                    }, new Consumer<Throwable>() {
                                                                                        @Override
                                                                                        public void accept(Throwable throwable) throws Exception {
                                                                                            if (isViewAttached()) {
                                                                                                // Here links load only while a view is attached;
                                                                                                // then the startup screen replaces the splash.
                                                                                                loadCommonLinks();
                                                                                                getView().stopAnimation();
                                                                                                getView().showStartUpActivity();
                                                                                            }
                                                                                        }
                                                                                    }));
                                                                        } catch (NoInternetAccessException noInternetAccess) {
                                                                            // No connection before the session request: stop
                                                                            // spinning and show the retry snackbar.
                                                                            if (isViewAttached()) {
                                                                                getView().stopAnimation();
                                                                                getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }));
                                            } else {
                                                // A forced update with an empty URL cannot be
                                                // offered, so an error is shown and the animation
                                                // stops.
                                                if (version.getUrl().equals("")) {
                                                    getView().errorOccurred(getContext().getString(R.string.error_occured));
                                                    if (isViewAttached())
                                                        getView().stopAnimation();
                                                } else {
                                                    // A usable URL leads to the force-update dialog, and
                                                    // the animation keeps running behind it.
                                                    if (!version.getUrl().equals("")) {
                                                        if (isViewAttached())
                                                            getView().showForceUpdateDialog(version.getUrl());
                                                    }
                                                }
                                            }
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            // A failed version request reports a generic error and
                                            // stops the animation. No navigation follows, so the
                                            // user stays on the splash.
                                            if (isViewAttached())
                                                getView().errorOccurred(getContext().getString(R.string.error_occured));
                                            if (isViewAttached())
                                                getView().stopAnimation();
                                        }
                                    })
                    );
                }
            } catch (NoInternetAccessException noInternetAccess) {
                // No connection when the version request is built: stop spinning and offer a
                // retry.
                if (isViewAttached()) {
                    getView().stopAnimation();
                    getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
                }
            }
        }
    }
}
