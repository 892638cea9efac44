/*
 * Drives the login page against the stub server: a fresh customer is registered through ServerApi,
 * a wrong password is refused with a toast, a reset sends a new password by SMS, and that password
 * leads to the main page with the user stored locally.
 */
package ir.drasarex.carboy.account;

import android.Manifest;
import android.app.Activity;
import android.widget.Button;

import com.ixdador.mbproto.encryption.encrypt.preferences.MySharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.ui.pages.login.LoginActivity;
import ir.drasarex.carboy.ui.pages.main.MainActivity;
import ir.drasarex.carboy.ui.views.MyEt;
import start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginTest {

    @Test
    public void wrongPasswordFailsResetPasswordLogsIn() throws Exception {
        // A number of its own, kept apart from the seeded customer whose password must stay fixed.
        String mobile = "09351110010";
        // A customer of its own, as the password changes here.
        ServerApi api = G.getInstance().getComponent().serverApi();
        // Session, key exchange with the SMS code the stub server recorded, then registration with
        // password "first1".
        api.initializeSession(mobile).blockingAwait();
        api.initializeDH(StartApp.SERVER.lastSms(mobile)).blockingGet();
        api.registerUser("first1", "Sara", "Karimi").blockingGet();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        // The number is already registered, so verification ends on the login page, not on
        // sign-up.
        Activity login = Steps.verify(mobile);
        assertTrue(login instanceof LoginActivity);
        MyEt password = login.findViewById(R.id.loginPagePassword);
        Button accept = login.findViewById(R.id.loginPageBtnAccept);
        // Five characters keep the button disabled; the seven-character value is then submitted.
        password.setText("wrong");
        assertFalse(accept.isEnabled());
        password.setText("wrong12");
        accept.performClick();
        String wrong = login.getString(R.string.PASSWORD_INVALID);
        // Polls for up to 5000 ms, as the toast appears only after the server answers.
        StartApp.until(() -> wrong.equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(wrong, ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.loginPageBtnResetPassword).performClick();
        String sent = login.getString(R.string.password_sent);
        StartApp.until(() -> sent.equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(sent, ShadowToast.getTextOfLatestToast());
        // The reset password arrives by SMS; it is checked against the server's record under the
        // state lock.
        String newPassword = StartApp.SERVER.lastSms(mobile);
        synchronized (StartApp.SERVER.state()) {
            assertEquals(newPassword, StartApp.SERVER.state().customers.get(mobile).password);
        }

        // Logging in with the sent password reaches MainActivity within 8000 ms.
        password.setText(newPassword);
        accept.performClick();
        assertTrue(StartApp.until(() -> StartApp.current() instanceof MainActivity, 8000) instanceof MainActivity);
        // The store the app keeps its user in.
        MySharedPreferences stored = MySharedPreferences.getInstance(RuntimeEnvironment.getApplication(), "CARBOY_USER_OBJECT");
        // Registration's name and the number are stored, with the login flag set.
        assertEquals("Sara", stored.getString("name", ""));
        assertEquals(mobile, stored.getString("mobile", ""));
        assertTrue(stored.getBoolean("login", false));
    }
}
