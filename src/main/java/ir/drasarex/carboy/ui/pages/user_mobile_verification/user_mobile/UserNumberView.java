/*
 * Callbacks the presenter uses to drive the screen: the number-validity icon, enabling the field
 * and button, flood countdown text, and moves to the policy page or verification.
 * UserNumberFragment implements them.
 */
package ir.drasarex.carboy.ui.pages.user_mobile_verification.user_mobile;

import com.hannesdorfmann.mosby.mvp.MvpView;

import ir.drasarex.carboy.base.view.AnimationView;
import ir.drasarex.carboy.base.view.IMessage;

interface UserNumberView extends MvpView, AnimationView, IMessage {

    void showAcceptedMobileNumberIcon();

    void showUnacceptedMobileNumberIcon();

    void showPolicyPage(String url);

    void showVerificationFragment(String mobile);

    void showTimer(int time);

    void showFloodMode(String floodMessage);

    void showReadyButton();

    void enableSendRequestButton(boolean enabled);

    void enableGetMobileEditText(boolean enabled);
}
