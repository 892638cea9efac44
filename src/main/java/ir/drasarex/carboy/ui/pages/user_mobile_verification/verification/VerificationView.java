/*
 * Lists the screen operations the verification presenter drives: button state, navigation, SMS
 * receiver binding and retry snack bars, plus animation and messages from the parent interfaces.
 */
package ir.drasarex.carboy.ui.pages.user_mobile_verification.verification;

import com.hannesdorfmann.mosby.mvp.MvpView;

import ir.drasarex.carboy.base.view.AnimationView;
import ir.drasarex.carboy.base.view.IMessage;

interface VerificationView extends MvpView, AnimationView, IMessage {
    void enableVerificationButton(boolean enabled);

    void showLoginActivity();

    void showSignUpActivity();

    void showMobileFragment();

    void showPolicyPage(String url);

    void bindSmsReceiver();

    void showRetrySnackBar(String message, int delay);

}
