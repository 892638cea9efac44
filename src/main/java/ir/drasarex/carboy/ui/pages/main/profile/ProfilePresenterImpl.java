/*
 * Runs the profile page. It shows the current user's details, fetches two values from the server
 * (the unread message count and a share text), and turns each button click into one navigation
 * call on the view. Every view call first checks isViewAttached(), so a result that arrives after
 * the view has detached is dropped. Both network calls subscribe on the io scheduler and observe
 * on the Android main thread. Their subscriptions are added to the CompositeDisposable from the
 * base presenter, so disposing it cancels pending requests.
 */
package ir.drasarex.carboy.ui.pages.main.profile;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.base.presenter.BaseDisposablePresenter;
import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.models.message.UnreadMessageCount;
import ir.drasarex.carboy.models.share.Share;
import ir.drasarex.carboy.models.user.User;
import ir.drasarex.carboy.network.exceptions.NoInternetAccessException;

import javax.inject.Inject;

public class ProfilePresenterImpl extends BaseDisposablePresenter<ProfileView>
        implements ProfilePresenter {

    /**
     * Dagger calls this constructor. The CompositeDisposable comes from the presenter-qualified
     * binding, and all three dependencies go straight to the base presenter.
     */
    @Inject
    ProfilePresenterImpl(Context context,
                         ServerApi serverApi,
                         @PresenterQualifier CompositeDisposable disposable) {
        super(context, serverApi, disposable);
    }

    @Override
    public void loadUserProfileDetails() {
        // Reads the User singleton at call time, so the view gets whatever that shared instance
        // holds now. Nothing is fetched from the server here.
        if(isViewAttached())
            getView().showUserProfileDetails(User.getInstance());
    }

    @Override
    public void checkUnreadMessageCount() {
        // Only an exception thrown directly while the request is built or subscribed reaches this
        // catch. Failures delivered through the stream go to the error consumer below.
        try {
            getDisposable().add(
                    getServerApi().getCustomerUnreadMessageCount()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<UnreadMessageCount>() {
                                @Override
                                public void accept(UnreadMessageCount unreadMessageCount) throws Exception {
                                    // The count is passed on unchanged, including zero.
                                    if (isViewAttached())
                                        getView().showUnreadMessageCount(unreadMessageCount.getCount());
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Any stream error, whatever its cause, hides the unread count
                                    // instead of showing an error message.
                                    if (isViewAttached())
                                        getView().hideUnreadMessageCount();
                                }
                            })
            );
        } catch (NoInternetAccessException e) {
            // The no-internet text is read from string resources through the context.
            if (isViewAttached())
                getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
        }
    }

    @Override
    public void editProfileButtonClicked() {
        if(isViewAttached())
            getView().showEditProfileActivity();
    }

    @Override
    public void settingButtonClicked() {
        if(isViewAttached())
            getView().showSettingActivity();
    }

    @Override
    public void inboxButtonClicked() {
        if(isViewAttached())
            getView().showProfileActivity();
    }

    @Override
    public void favoritePlaceButtonClicked() {
        if(isViewAttached())
            getView().showMyLocationsActivity();
    }

    @Override
    public void myCarsButtonClicked() {
        if(isViewAttached())
            getView().showMyCarsActivity();
    }

    @Override
    public void reportButtonClicked() {
        if(isViewAttached())
            getView().showReportActivity();
    }

    @Override
    public void couponButtonClicked() {
        if(isViewAttached())
            getView().showMyCouponsActivity();
    }

    /**
     * The request is sent whether or not a view is attached; only the delivery of its result
     * checks isViewAttached().
     */
    @Override
    public void inviteButtonClicked() {
        // The invite view opens only after the share text arrives. A failed request shows its
        // message.
        getDisposable().add(
                getServerApi().getShareText()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Share>() {
                            @Override
                            public void accept(Share share) throws Exception {
                                if(isViewAttached())
                                    getView().showInviteView(share.getText());
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // throwable.getMessage() can be null for some exceptions, and that
                                // null is passed to errorOccurred unchanged.
                                if (isViewAttached())
                                    getView().errorOccurred(throwable.getMessage());
                            }
                        })
        );
    }
}
