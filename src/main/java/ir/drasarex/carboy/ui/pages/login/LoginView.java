/*
 * Declares the callbacks a login presenter drives on its screen: button enabling, countdown
 * display, flood-mode text and moving to the main page.
 */
package ir.drasarex.carboy.ui.pages.login;

import com.hannesdorfmann.mosby.mvp.MvpView;

import ir.drasarex.carboy.base.view.AnimationView;
import ir.drasarex.carboy.base.view.IMessage;

interface LoginView extends MvpView, AnimationView, IMessage {
    void enableLoginButton(boolean active);

    void showTimer(int count);

    void showFloodMode(String string);

    void showMainPage();

    void enableResetRequestButton(boolean act);
}
