/*
 * Checks that a signed-in user whose server sessions have all been deleted is sent, on launch, to
 * mobile verification in a fresh task. The stub server's session table is edited under the state's
 * own lock before launch, so the app's first authenticated request already finds no session.
 */
package ir.drasarex.carboy.account;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ir.drasarex.carboy.SignedIn;
import ir.drasarex.carboy.ui.pages.user_mobile_verification.UserMobileVerificationActivity;
import start.StartApp;
import stubserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReVerificationTest {

    @Test
    public void lostSessionLeadsBackToMobileVerification() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SignedIn.seeded();
        State state = StartApp.SERVER.state();
        synchronized (state) {
            // Removes every session of the seeded mobile from the table keyed by auth key, leaving
            // the customer record itself in place.
            state.byAuthKey.values().removeIf(s -> SignedIn.MOBILE.equals(s.mobile));
        }
        StartApp.launch();
        Activity shown = StartApp.until(() -> StartApp.current() instanceof UserMobileVerificationActivity, 15000);
        assertTrue(shown instanceof UserMobileVerificationActivity);
        // NEW_TASK and CLEAR_TASK must both be set: masking the intent's flags with both gives the
        // mask only if the verification page replaced the whole task, so back cannot reach an
        // earlier screen.
        int clear = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(clear, shown.getIntent().getFlags() & clear);
    }
}
