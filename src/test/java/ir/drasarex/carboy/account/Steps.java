package ir.drasarex.carboy.account;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.models.user.User;
import ir.drasarex.carboy.ui.pages.user_mobile_verification.UserMobileVerificationActivity;
import ir.drasarex.carboy.ui.views.MyEt;
import start.StartApp;

/** The account screens as a user who is not signed in reaches them. */
final class Steps {

    private Steps() {
    }

    /** Opens mobile verification as the tour's last button does. */
    static Activity mobilePage() throws Exception {
        StartApp.SERVER.url();
        User.getInstance().loggedOut();
        Application app = RuntimeEnvironment.getApplication();
        app.startActivity(new Intent(app, UserMobileVerificationActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return StartApp.until(() -> StartApp.current() instanceof UserMobileVerificationActivity, 5000);
    }

    /** Asks for a code for the number; returns when the code page shows. */
    static void askCode(Activity page, String mobile) throws Exception {
        ((MyEt) page.findViewById(R.id.getMobilePageMobileEdt)).setText(mobile);
        page.findViewById(R.id.getMobilePageBtnAccept).performClick();
        StartApp.until(() -> shown(page, R.id.activation_actiity_code_et), 5000);
    }

    /** Types the code and confirms. */
    static void enterCode(Activity page, String code) {
        ((MyEt) page.findViewById(R.id.activation_actiity_code_et)).setText(code);
        page.findViewById(R.id.verification_activity_btn).performClick();
    }

    /** Mobile number and SMS code as a user gives them; returns the screen the code opens. */
    static Activity verify(String mobile) throws Exception {
        Activity page = mobilePage();
        askCode(page, mobile);
        enterCode(page, StartApp.SERVER.lastSms(mobile));
        return StartApp.until(() -> StartApp.current() != page, 5000);
    }

    static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }
}
