/*
 * Calls the verification fragment makes on its presenter, one for each user action or lifecycle
 * point, plus the methods inherited from MvpPresenter and Subscribable.
 */
package ir.drasarex.carboy.ui.pages.user_mobile_verification.verification;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import ir.drasarex.carboy.base.presenter.Subscribable;

interface VerificationPresenter
        extends MvpPresenter<VerificationView>, Subscribable {

    void verify(String code);

    void verificationCodeChange(CharSequence code);

    void viewInitialized();

    void sendSmsRequest();

    void policyButtonClicked();

    void setMobileNumber(String mobile);

}
