/*
 * The calls a sign-up presenter can make on its screen: navigate onward, toggle submit, open the
 * policy page, plus animation and message callbacks inherited.
 */
package ir.drasarex.carboy.ui.pages.signup;

import com.hannesdorfmann.mosby.mvp.MvpView;

import ir.drasarex.carboy.base.view.AnimationView;
import ir.drasarex.carboy.base.view.IMessage;

interface SignUpView extends MvpView, AnimationView, IMessage {

    void showMainPageActivity();

    /**
     * Used both to block repeat submits during a request and to reflect whether the fields are
     * complete.
     */
    void enableSignUpButton(boolean enable);

    void showPolicyPage(String link);
}
