/*
 * Validates the typed mobile number, normalises it, asks the server API to start a session, and
 * steers the view through waiting, success, error and flood states. sendSmsRequest locks the
 * button and field and starts the logo animation. On success it unlocks them and moves to
 * verification; on error it either shows a message and unlocks, or, for flood errors, goes through
 * view.showFloodMode back into startFloodCountdown. Both the request and the countdown are added
 * to getDisposable(), the container passed to the base constructor.
 */
package ir.drasarex.carboy.ui.pages.user_mobile_verification.user_mobile;

import android.content.Context;

import com.ixdador.mbproto.encryption.network.exceptions.ServerFloodException;
import com.ixdador.mbproto.encryption.network.exceptions.ServerResponseException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.base.presenter.BaseDisposablePresenter;
import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.helper.HelperUserInputChecker;
import ir.drasarex.carboy.network.exceptions.NoInternetAccessException;
import ir.drasarex.carboy.settings.Settings;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class UserNumberPresenterImpl extends BaseDisposablePresenter<UserNumberView> implements UserNumberPresenter {

    @Inject
    UserNumberPresenterImpl(Context context, ServerApi serverApi, @PresenterQualifier CompositeDisposable disposable) {
        super(context, serverApi, disposable);
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        // After the base unsubscribe, stops the logo so that cancelled work does not leave it
        // spinning.
        if (isViewAttached()) {
            getView().stopAnimation();
        }
    }

    @Override public void checkMobileNumber(String num) {
        if (isViewAttached()) {
            // Valid input shows the accepted icon and enables the request button; anything else
            // reverses both. The button therefore follows the latest text.
            if (HelperUserInputChecker.isValidInput(num)) {
                // number is correct
                getView().showAcceptedMobileNumberIcon();
                getView().enableSendRequestButton(true);
            } else {
                // number isn't correct
                getView().showUnacceptedMobileNumberIcon();
                getView().enableSendRequestButton(false);
            }
        }
    }

    @Override public void loadPolicy() {
        // If the policy link is empty, nothing opens.
        if (!Settings.commonLinks.getPolicyLink().equals(""))
            getView().showPolicyPage(Settings.commonLinks.getPolicyLink());
    }

    @Override public void sendSmsRequest(String mobile) {
        if (isViewAttached()) {
            // Locks the button and field before the call, so the number can't be changed or resent
            // while the request is pending.
            getView().enableSendRequestButton(false);
            getView().enableGetMobileEditText(false);
            getView().startAnimation();
            // reformat number to send from server
            String finalMobile;
            // Example: a 12-character number beginning with 98 loses those two digits and gains a
            // leading 0, giving 11 characters. Any other input is sent unchanged.
            if (mobile.startsWith("98")) {
                // remove 98
                mobile = mobile.substring(2);
                finalMobile = "0" + mobile;
            } else {
                finalMobile = mobile;
            }
            try {
                // The call runs on the io scheduler and its result arrives on the main thread,
                // where the view may be touched.
                getDisposable().add(getServerApi().initializeSession(finalMobile).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action() {
                            @Override
                            public void run() throws Exception {
                                // sms was delivered successfully to server
                                if (isViewAttached()) {
                                    getView().stopAnimation();
                                    getView().enableSendRequestButton(true);
                                    getView().enableGetMobileEditText(true);
                                    // The same normalised number goes on to the verification step.
                                    getView().showVerificationFragment(finalMobile);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (isViewAttached()) {
                                    getView().stopAnimation();
                                    // A flood is recognised either by exception type or by FLOOD
                                    // appearing in the message. The raw message goes to the view,
                                    // which passes it back to startFloodCountdown. Input stays
                                    // locked on this path until the countdown ends.
                                    if (throwable instanceof ServerFloodException
                                            || (throwable.getMessage() != null && throwable.getMessage().contains("FLOOD"))) {
                                        getView().showFloodMode(throwable.getMessage());
                                    } else if (throwable instanceof ServerResponseException ){
                                        getView().errorOccurred(getContext().getString(R.string.SERVER_NOT_RESPONSE));
                                        getView().enableGetMobileEditText(true);
                                        getView().enableSendRequestButton(true);
                                    } else {
                                        getView().errorOccurred(getContext().getString(R.string.MOBILE_NUMBER_INVALID));
                                        getView().enableGetMobileEditText(true);
                                        getView().enableSendRequestButton(true);
                                    }
                                }
                            }
                        })
                );
            } catch (NoInternetAccessException e) {
                // Reached only if the exception is thrown while the request is built or
                // subscribed; errors delivered later go to the consumer above. The button is left
                // to internetNotAvailable, which keeps it disabled and offers a retry.
                if (isViewAttached()) {
                    getView().stopAnimation();
                    getView().enableGetMobileEditText(true);
                    getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
                }
            }

        }

    }

    @Override public void startFloodCountdown(String floodMessage) {
        if (isViewAttached()) {
            if (floodMessage != null) {
                // A null or empty message, or one without FLOOD, starts no countdown.
                if (!floodMessage.equals("") && floodMessage.contains("FLOOD")) {
                    int waitSeconds = 0;
                    try {
                        // get int value from message
                        waitSeconds = Integer.parseInt(floodMessage.split("_")[2].replace("\"", ""));
                    } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                    final int time = waitSeconds;
                    // disable input while waiting
                    getView().enableSendRequestButton(false);
                    getView().enableGetMobileEditText(false);
                    // take time from server response
                    getDisposable().add(
                            Observable.interval(1, TimeUnit.SECONDS)
                                    .take(Math.max(time, 1))
                                    .subscribeOn(Schedulers.computation())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map(new Function<Long, Integer>() {
                                        @Override
                                        public Integer apply(@NonNull Long value) throws Exception {
                                            return (int)(time-value);
                                        }
                                    })
                                    .subscribe(new Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer value) throws Exception {
                                            if (isViewAttached()) {
                                                if (value > 1) {
                                                    getView().showTimer(value-1);
                                                } else {
                                                    getView().enableSendRequestButton(true);
                                                    getView().enableGetMobileEditText(true);
                                                    getView().showReadyButton();
                                                }
                                            }
                                        }
                                    })
                    );
                }
            }
        }
    }

}
