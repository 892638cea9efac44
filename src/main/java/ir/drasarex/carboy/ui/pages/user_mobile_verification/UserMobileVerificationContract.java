/*
 * Callbacks that the verification fragments use to control navigation, the toolbar and back
 * handling in their host.
 */
package ir.drasarex.carboy.ui.pages.user_mobile_verification;

import android.support.v7.widget.Toolbar;

public interface UserMobileVerificationContract {
    void presentVerificationFragment(String mobileNumber);
    void updateToolbar(Toolbar toolbar, boolean hasBackButton);
    void showSignUpActivity();
    void showLoginActivity();
    void backPressed();
}
