package ir.drasarex.carboy.ui.pages.login;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import ir.drasarex.carboy.base.presenter.Subscribable;

/**
 * Actions the login view sends to its presenter. Subscribable adds the unsubscribe call that
 * LoginActivity makes in onDestroy.
 */
interface LoginPresenter extends MvpPresenter<LoginView>, Subscribable {
    void login(String password);

    void onResetPasswordButtonClicked();

    void startFloodCountdown(String flood);
}
