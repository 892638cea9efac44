/*
 * Splash presenter contract: run the launch check, load shared links, and release subscriptions
 * through Subscribable.
 */
package ir.drasarex.carboy.ui.pages.splash;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import ir.drasarex.carboy.base.presenter.Subscribable;

interface SplashScreenPresenter extends MvpPresenter<SplashScreenView> ,Subscribable {
    void loadCommonLinks();

    void checkUserAccessLocation();
}
