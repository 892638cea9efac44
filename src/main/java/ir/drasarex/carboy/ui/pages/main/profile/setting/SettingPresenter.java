/*
 * Presenter contract for the settings screen: one method per button, plus unsubscribe from
 * Subscribable.
 */
package ir.drasarex.carboy.ui.pages.main.profile.setting;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import ir.drasarex.carboy.base.presenter.Subscribable;

interface SettingPresenter extends MvpPresenter<SettingView>, Subscribable {
    void helpButtonClicked();

    void aboutUsButtonClicked();

    void logoutButtonClicked();
}
