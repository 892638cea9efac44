package ir.drasarex.carboy.ui.pages.login;

import android.content.Context;

import com.ixdador.mbproto.encryption.network.exceptions.ServerFloodException;
import com.ixdador.mbproto.encryption.network.exceptions.ServerResponseException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.base.presenter.BaseDisposablePresenter;
import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.network.exceptions.NoInternetAccessException;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Presenter for the login screen. Each action calls the server API on the io scheduler, handles
 * the result on the main thread, and adds the subscription to the presenter disposable from the
 * base class. login disables the button and animates, then opens the main page or re-enables the
 * button and reports an error. A password reset reports success or an error. A flood error's
 * message is passed to the view, which returns it to startFloodCountdown. That method parses a
 * wait time from the message and counts down once per second on the reset button.
 */
public class LoginPresenterImpl extends BaseDisposablePresenter<LoginView> implements LoginPresenter {

    @Inject
    LoginPresenterImpl(Context context,
                       ServerApi serverApi,
                       @PresenterQualifier CompositeDisposable disposable) {
        super(context, serverApi, disposable);
    }

    @Override
    public void login(String password) {
        // Without an attached view nothing happens, not even the request.
        if (isViewAttached()) {
            getView().enableLoginButton(false);
            getView().startAnimation();
            // The catch only sees a NoInternetAccessException thrown while the call is being
            // built. Errors after subscription arrive in the error callback instead.
            try {
                getDisposable().add(getServerApi().loginUser(password)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            // The view may have detached while the request was in flight, so each
                            // callback checks again before touching it.
                            if (isViewAttached()) {
                                getView().stopAnimation();
                                getView().showMainPage();
                            }
                        }, throwable -> {
                            if (isViewAttached()) {
                                getView().stopAnimation();
                                getView().enableLoginButton(true);
                                // Only a ServerResponseException is reported as the server not
                                // responding. Every other failure, whatever its cause, is shown as
                                // an invalid password.
                                if (throwable instanceof ServerResponseException) {
                                    getView().errorOccurred(getContext().getString(R.string.SERVER_NOT_RESPONSE));
                                } else {
                                    getView().errorOccurred(getContext().getString(R.string.PASSWORD_INVALID));
                                }
                            }
                        }));
            } catch (NoInternetAccessException e) {
                if (isViewAttached()) {
                    // The button is enabled again here, but the snackbar shown by
                    // internetNotAvailable disables it once more until the retry.
                    getView().enableLoginButton(true);
                    getView().stopAnimation();
                    getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
                }
            }
        }
    }

    @Override
    public void onResetPasswordButtonClicked() {
        try {
            getDisposable().add(getServerApi()
                    .resetPassword()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        if (isViewAttached()) {
                            // Success is reported through errorOccurred, which only shows a short
                            // toast with the given text.
                            getView().errorOccurred(getContext().getString(R.string.password_sent));
                        }
                    }, throwable -> {
                        // A flood error passes its raw message to the view, which hands it back
                        // through startFloodCountdown to start the countdown.
                        if (throwable instanceof ServerFloodException) {
                            getView().showFloodMode(throwable.getMessage());
                        } else if (throwable instanceof ServerResponseException) {
                            getView().errorOccurred(getContext().getString(R.string.SERVER_NOT_RESPONSE));
                        } else {
                            // Any other failure shows the exception's own message to the user.
                            getView().errorOccurred(throwable.getMessage());
                        }
                    }));

        } catch (NoInternetAccessException e) {
            if (isViewAttached()) {
                // As in login, this catch covers only an exception thrown while building the
                // request.
                getView().errorOccurred(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
            }
        }
    }

    @Override
    public void startFloodCountdown(String flood) {
        // Messages that are null, empty or lack "FLOOD" are ignored, and so is any message when no
        // view is attached.
        if (isViewAttached() &&
                flood != null &&
                !flood.equals("") &&
                flood.contains("FLOOD")) {
            int waitSeconds = 0;
            // A missing or non-numeric field is logged and leaves the wait at 0.
            try {
                // The wait is the third underscore-separated piece with quotes removed. For
                // example, "FLOOD_a_30" splits into "FLOOD, a and 30", giving 30. Fewer than three
                // pieces or a non-number leaves 0.
                waitSeconds = Integer.parseInt(flood.split("_")[2].replace("\"", ""));
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            final int time = waitSeconds;
            // A wait of 0 or less returns before anything changes, so the reset button keeps its
            // current state.
            if (time <= 0) {
                return;
            }

            // Disables the reset button before the first tick, so a request can't be sent during
            // the wait.
            getView().enableResetRequestButton(false);
            getDisposable()
                    .add(Observable
                            .interval(1, TimeUnit.SECONDS)
                            .take(time)
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(new Function<Long, Integer>() {
                                @Override
                                public Integer apply(@NonNull Long value) throws Exception {
                                    // Turns tick numbers into remaining counts. For time 3, ticks
                                    // 0, 1 and 2 become 3, 2 and 1.
                                    return time - value.intValue();
                                }
                            })
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer value) throws Exception {
                                    if (isViewAttached()) {
                                        // For time 3, the button shows 2 after one second and 1
                                        // after two seconds. At three seconds the value is 1, so
                                        // the button is re-enabled.
                                        if (value > 1) {
                                            getView().showTimer(value - 1);
                                        } else {
                                            getView().enableResetRequestButton(true);
                                        }
                                    }
                                }
                            }));
        }
    }
}
