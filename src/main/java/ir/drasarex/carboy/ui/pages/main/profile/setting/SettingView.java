package ir.drasarex.carboy.ui.pages.main.profile.setting;

import com.hannesdorfmann.mosby.mvp.MvpView;

import ir.drasarex.carboy.base.view.IMessage;

interface SettingView extends MvpView, IMessage {
    /**
     * Receives a non-empty link of Settings.commonLinks.
     */
    void showLinkPage(String url);

    /**
     * Called after a successful logout; the back stack must not lead to screens that need a
     * session.
     */
    void showUserMobileVerificationActivity();
}
