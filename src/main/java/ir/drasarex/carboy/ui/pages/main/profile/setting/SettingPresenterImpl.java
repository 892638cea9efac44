/*
 * Presenter for the settings screen. The help and about-us handlers hand a link from
 * Settings.commonLinks to the attached view. Logout calls the server's logout endpoint on an io
 * thread and handles the result on the main thread. On success it clears the user's login flag and
 * moves to mobile verification; on failure it shows an error. That subscription is held in the
 * disposable from the base class, and every view call first checks that a view is attached.
 */
package ir.drasarex.carboy.ui.pages.main.profile.setting;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.base.presenter.BaseDisposablePresenter;
import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.models.user.User;
import ir.drasarex.carboy.network.exceptions.NoInternetAccessException;
import ir.drasarex.carboy.settings.Settings;

import javax.inject.Inject;

/**
 * Settings screen: opens the help and about-us links and logs the user out.
 */
public class SettingPresenterImpl extends BaseDisposablePresenter<SettingView> implements SettingPresenter {

    /**
     * Dagger passes the presenter-qualified disposable, a different instance from the view
     * disposable injected into the activity.
     */
    @Inject
    SettingPresenterImpl(Context context,
                         ServerApi serverApi,
                         @PresenterQualifier CompositeDisposable disposable) {
        super(context, serverApi, disposable);
    }

    @Override
    public void helpButtonClicked() {
        // An empty link (links not loaded yet) opens nothing.
        if (isViewAttached() && !Settings.commonLinks.getHelpLink().equals(""))
            getView().showLinkPage(Settings.commonLinks.getHelpLink());
    }

    @Override
    public void aboutUsButtonClicked() {
        // Same rule as help: nothing happens while no view is attached or the link is empty.
        if (isViewAttached() && !Settings.commonLinks.getAboutUsLink().equals(""))
            getView().showLinkPage(Settings.commonLinks.getAboutUsLink());
    }

    @Override
    public void logoutButtonClicked() {
        try {
            // Missing internet surfaces as an exception thrown while the request is built, caught
            // below, not through the error consumer.
            getDisposable().add(getServerApi().logoutUser()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action() {
                        @Override
                        public void run() throws Exception {
                            // Only the login flag is cleared; the next start goes to the startup
                            // screen because checkSession fails.
                            User.getInstance().loggedOut();
                            // If the view detached while the request ran, the login flag is still
                            // cleared but no screen change happens.
                            if (isViewAttached())
                                getView().showUserMobileVerificationActivity();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Every request error gets the same server-not-responding message,
                            // whatever its cause.
                            if (isViewAttached())
                                getView().errorOccurred(getContext().getString(R.string.server_not_response));
                        }
                    }));
        } catch (NoInternetAccessException e) {
            if (isViewAttached())
                getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
        }
    }
}
