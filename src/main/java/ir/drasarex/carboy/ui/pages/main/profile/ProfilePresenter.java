package ir.drasarex.carboy.ui.pages.main.profile;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import ir.drasarex.carboy.base.presenter.Subscribable;

/**
 * Profile page actions. Each button of the page calls one of these; Subscribable supplies
 * unsubscribe, which the fragment calls in onDestroy.
 */
interface ProfilePresenter extends MvpPresenter<ProfileView>, Subscribable {
    void loadUserProfileDetails();

    void checkUnreadMessageCount();

    void editProfileButtonClicked();

    void settingButtonClicked();

    void inboxButtonClicked();

    void favoritePlaceButtonClicked();

    void myCarsButtonClicked();

    void reportButtonClicked();

    void couponButtonClicked();

    void inviteButtonClicked();
}
