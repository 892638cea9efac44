/*
 * Presents the verification-code step of mobile sign-in. It enables the submit button once the
 * typed code is long enough, sends the code to the server, and routes the view to login or sign-up
 * based on the boolean reply. It can also re-request an SMS for a stored mobile number, but only
 * after setMobileNumber has supplied one; until then sendSmsRequest does nothing. Server calls run
 * on the io scheduler and report back on the Android main thread, and their subscriptions go into
 * the composite disposable held by the base presenter. Every callback checks that a view is still
 * attached before touching it.
 */
package ir.drasarex.carboy.ui.pages.user_mobile_verification.verification;

import android.content.Context;

import com.ixdador.mbproto.encryption.network.exceptions.PhoneCodeHashEmpty;
import com.ixdador.mbproto.encryption.network.exceptions.ServerFloodException;
import com.ixdador.mbproto.encryption.network.exceptions.ServerResponseException;
import com.ixdador.mbproto.encryption.network.exceptions.VerificationCodeExpired;
import com.ixdador.mbproto.encryption.network.exceptions.VerificationCodeInvalidException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.base.presenter.BaseDisposablePresenter;
import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.network.exceptions.NoInternetAccessException;
import ir.drasarex.carboy.settings.Settings;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class VerificationPresenterImpl extends BaseDisposablePresenter<VerificationView>
        implements VerificationPresenter {
    @Inject
    VerificationPresenterImpl(Context context,
                              ServerApi serverApi,
                              @PresenterQualifier CompositeDisposable disposable) {
        super(context, serverApi, disposable);
    }

    /**
     * Passed unchanged as the delay argument of both retry snack bars this presenter shows.
     */
    private static final int DELAY = 30;
    /**
     * Number used by sendSmsRequest; it stays null until setMobileNumber is called, and
     * sendSmsRequest rewrites it in place when it starts with 98.
     */
    private String mobile;

    /**
     * Runs the base-class unsubscribe first, then stops the loading animation on any view that is
     * still attached.
     */
    @Override
    public void unsubscribe() {
        super.unsubscribe();
        if (isViewAttached())
            getView().stopAnimation();
    }

    /**
     * Enables the button only at five or more characters, so "1234" disables it and "12345" or
     * anything longer enables it; nothing happens when no view is attached.
     */
    @Override
    public void verificationCodeChange(CharSequence charSequence) {
        if (isViewAttached()) {
            if (charSequence.length() >= 5)
                getView().enableVerificationButton(true);
            else
                getView().enableVerificationButton(false);
        }
    }

    /**
     * Disables the button and starts the animation before the request, so the same code cannot be
     * submitted again while one is in flight. Both are undone on failure, while success leaves the
     * button disabled and opens the next screen.
     */
    @Override
    public void verify(String code) {
        if (isViewAttached()) {
            getView().startAnimation();
            getView().enableVerificationButton(false);
            try {
                // initializeDH can throw NoInternetAccessException while the call is being set up;
                // the catch below handles that synchronously, outside the error consumer.
                getDisposable().add(getServerApi().initializeDH(code)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean isUserRegister) throws Exception {
                                if (isViewAttached()) {
                                    getView().stopAnimation();
                                    // A true reply sends the user to login, a false one to
                                    // sign-up.
                                    if (isUserRegister) {
                                        getView().showLoginActivity();
                                    } else {
                                        getView().showSignUpActivity();
                                    }
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (isViewAttached()) {
                                    getView().stopAnimation();
                                    getView().enableVerificationButton(true);

                                    // A null message becomes empty so the contains checks below
                                    // cannot throw.
                                    String message = throwable.getMessage() == null ? "" : throwable.getMessage();
                                    // Branches are tried in order and match either the exception
                                    // type or a keyword in its message, so a message holding both
                                    // INVALID and EXPIRED lands here. The expired branch below
                                    // shows this same invalid-code text.
                                    if (throwable instanceof VerificationCodeInvalidException
                                            || message.contains("INVALID")) {
                                        getView().errorOccurred(getContext().getString(R.string.VERIFICATION_CODE_INVALID));
                                    } else if (throwable instanceof VerificationCodeExpired
                                            || message.contains("EXPIRED")) {
                                        getView().errorOccurred(getContext().getString(R.string.VERIFICATION_CODE_INVALID));
                                    } else if (throwable instanceof PhoneCodeHashEmpty ||
                                            message.contains("EMPTY")) {
                                        // A missing phone-code hash sends the user back to the
                                        // number screen to enter it again.
                                        getView().errorOccurred(getContext().getString(R.string.please_enter_your_number_again));
                                        getView().showMobileFragment();
                                    } else {
                                        // Any other failure is reported as the server not
                                        // responding.
                                        getView().errorOccurred(getContext().getString(R.string.SERVER_NOT_RESPONSE));
                                    }
                                }
                            }
                        }));
            } catch (NoInternetAccessException e) {
                // Mirrors the error consumer's reset so the button and animation do not stay in
                // their in-flight state.
                if (isViewAttached()) {
                    getView().enableVerificationButton(true);
                    getView().stopAnimation();
                    getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
                }
            }
        }
    }

    @Override
    public void policyButtonClicked() {
        // Opens the policy page only when the shared settings hold a non-empty link.
        if (!Settings.commonLinks.getPolicyLink().equals("")) {
            getView().showPolicyPage(Settings.commonLinks.getPolicyLink());
        }
    }

    @Override
    public void viewInitialized() {
        // The timer starts even without an attached view; its own callback checks before showing
        // anything.
        startTimer();
        if (isViewAttached())
            getView().bindSmsReceiver();
    }

    private void startTimer() {
        // Emits once after one second and then shows the code-not-sent snack bar with the retry
        // delay.
        Observable.timer(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (isViewAttached()) {
                            getView().showRetrySnackBar(getContext().getString(R.string.verification_code_not_sent), DELAY);
                        }
                    }
                });
    }

    @Override
    public void sendSmsRequest() {
        // Skips everything unless a non-empty number is set and a view is attached.
        if (mobile != null && !mobile.equals("") && isViewAttached()) {
            getView().enableVerificationButton(false);
            getView().startAnimation();
            // Replace the country code prefix with a local leading zero
            if (mobile.startsWith("98")) {
                // For example "98123" becomes "0123". The field itself is rewritten, so a later
                // call sees the leading zero and skips this branch.
                mobile = mobile.substring(2);
                mobile = "0" + mobile;
            }
            try {
                getDisposable().add(getServerApi()
                        .initializeSession(mobile)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action() {
                            @Override
                            public void run() throws Exception {
                                // A successful resend restarts the one-second retry timer before
                                // stopping the animation.
                                startTimer();
                                if (isViewAttached())
                                    getView().stopAnimation();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (isViewAttached()) {
                                    getView().stopAnimation();
                                    // Flood errors are tested first and send the user back to the
                                    // number screen without a message.
                                    if (throwable instanceof ServerFloodException) {
                                        getView().showMobileFragment();
                                    } else if (throwable instanceof ServerResponseException) {
                                        // A server response failure keeps the user on this screen,
                                        // offers another retry and re-enables the button.
                                        getView().showRetrySnackBar(getContext().getString(R.string.verification_code_not_sent), DELAY);
                                        getView().errorOccurred(getContext().getString(R.string.SERVER_NOT_RESPONSE));
                                        getView().enableVerificationButton(true);

                                    } else {
                                        // Any other error is treated as a bad number, which means
                                        // returning to the number screen with an invalid-number
                                        // message.
                                        getView().showMobileFragment();
                                        getView().errorOccurred(getContext().getString(R.string.MOBILE_NUMBER_INVALID));
                                        getView().enableVerificationButton(true);
                                    }
                                }
                            }
                        }));
            } catch (NoInternetAccessException e) {
                if (isViewAttached()) {
                    getView().stopAnimation();
                    getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
                }
            }
        }

    }

    @Override
    public void setMobileNumber(String mobile) {
        // Stores the number as given; the 98-prefix rewrite happens only when sendSmsRequest runs.
        this.mobile = mobile;
    }

}
