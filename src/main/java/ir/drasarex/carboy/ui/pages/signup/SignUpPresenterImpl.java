/*
 * Sends the registration request on an IO thread and handles its result on the main thread,
 * turning each outcome into view calls. On success it stores the returned user model in the User
 * singleton and opens the main screen. On failure it resets the spinner and button and picks a
 * message from the exception type. The request is added to the base class's disposable, so
 * unsubscribe cancels it, and each callback checks isViewAttached because the view may detach
 * while the request is in flight.
 */
package ir.drasarex.carboy.ui.pages.signup;

import android.content.Context;

import com.ixdador.mbproto.encryption.network.exceptions.RequestInputArgumentException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.base.presenter.BaseDisposablePresenter;
import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.models.user.User;
import ir.drasarex.carboy.models.user.UserModel;
import ir.drasarex.carboy.network.exceptions.NoInternetAccessException;
import ir.drasarex.carboy.settings.Settings;

import javax.inject.Inject;

public class SignUpPresenterImpl extends BaseDisposablePresenter<SignUpView>
        implements SignUpPresenter {

    /**
     * The qualifier selects the presenter-level disposable rather than the one injected into the
     * activity.
     */
    @Inject
    SignUpPresenterImpl(Context context, ServerApi serverApi,
                        @PresenterQualifier CompositeDisposable disposable) {
        super(context, serverApi, disposable);
    }

    @Override
    public void unsubscribe() {
        // Once the base cancels pending requests, no result callback will stop the spinner or
        // enable the button, so both are reset here.
        super.unsubscribe();

        if (isViewAttached()) {
            getView().stopAnimation();
            getView().enableSignUpButton(true);
        }
    }

    @Override
    public void signUp(String pass, String name, String family) {
        // With no view attached nothing happens, and no request is sent.
        if (isViewAttached()) {

            // The spinner is started and the button disabled so the user cannot submit again while
            // waiting.
            getView().startAnimation();
            getView().enableSignUpButton(false);

            // NoInternetAccessException is caught here because it arises while the request is
            // being built and subscribed, not through the error consumer.
            try {
                getDisposable().add(
                        getServerApi().registerUser(pass, name, family)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<UserModel>() {
                                               @Override
                                               public void accept(UserModel userModel) throws Exception {
                                                   if (isViewAttached()) {

                                                       // The user model is stored before navigating, so the
                                                       // main screen can read it.
                                                       User.getInstance().setUserModel(userModel);

                                                       getView().stopAnimation();
                                                       getView().showMainPageActivity();
                                                   }
                                               }
                                           },
                                        new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                if (isViewAttached()) {

                                                    getView().stopAnimation();
                                                    getView().enableSignUpButton(true);

                                                    // RequestInputArgumentException maps to the
                                                    // argument_error text, and any other throwable maps
                                                    // to server_not_response.
                                                    if (throwable instanceof RequestInputArgumentException)
                                                        getView().errorOccurred(getContext().getString(R.string.argument_error));
                                                    else
                                                        getView().errorOccurred(getContext().getString(R.string.server_not_response));
                                                }
                                            }
                                        })
                );

            } catch (NoInternetAccessException e) {
                // The view shows a snackbar whose action retries sign-up.
                if (isViewAttached()) {
                    getView().stopAnimation();
                    getView().enableSignUpButton(true);
                    getView().internetNotAvailable
                            (getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
                }
            }
        }
    }

    @Override
    public void loadPolicy() {
        // When the configured policy link is empty, nothing is shown.
        if (!Settings.commonLinks.getPolicyLink().equals(""))
            getView().showPolicyPage(Settings.commonLinks.getPolicyLink());
    }
}
