/*
 * Contract for the splash screen view: three navigation targets and a forced-update dialog that
 * takes a URL, on top of animation and message abilities.
 */
package ir.drasarex.carboy.ui.pages.splash;

import com.hannesdorfmann.mosby.mvp.MvpView;

import ir.drasarex.carboy.base.view.AnimationView;
import ir.drasarex.carboy.base.view.IMessage;

interface SplashScreenView extends MvpView, AnimationView, IMessage {

    void showMainActivity();

    void showStartUpActivity();

    void showLocationAccessActivity();

    void showForceUpdateDialog(String url);
}
