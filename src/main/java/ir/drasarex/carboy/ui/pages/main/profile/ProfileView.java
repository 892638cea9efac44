/*
 * Callbacks the profile presenter drives: user details, one navigation call per profile button,
 * the invite text, and showing or hiding the unread message count, plus the message methods
 * inherited from IMessage.
 */
package ir.drasarex.carboy.ui.pages.main.profile;

import com.hannesdorfmann.mosby.mvp.MvpView;

import ir.drasarex.carboy.base.view.IMessage;
import ir.drasarex.carboy.models.user.User;

interface ProfileView extends MvpView, IMessage {
    void showUserProfileDetails(User user);

    void showEditProfileActivity();

    void showSettingActivity();

    void showProfileActivity();

    void showMyLocationsActivity();

    void showMyCarsActivity();

    void showReportActivity();

    void showMyCouponsActivity();

    void showInviteView(String shareText);

    void showUnreadMessageCount(long count);

    void hideUnreadMessageCount();

}
