/*
 * Drives sign-up for a number the stub server has no customer for. Steps handles verification,
 * then the test fills name, family and password on the sign-up page and accepts. It checks when
 * the accept button becomes enabled as the fields fill in, and that the main screen opens. It also
 * checks that the server's customer record holds the three values and that the app's user store
 * keeps the name and a logged-in flag.
 */
package ir.drasarex.carboy.account;

import android.Manifest;
import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;

import com.ixdador.mbproto.encryption.encrypt.preferences.MySharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.pages.main.MainActivity;
import ir.drasarex.carboy.ui.pages.signup.SignUpActivity;
import start.StartApp;
import stubserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SignUpTest {

    @Test
    public void newNumberSignsUpAndOpensMain() throws Exception {
        String mobile = "09351110020";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Steps.verify enters the number and the SMS code the stub recorded; for a number without
        // a customer, the screen it returns must be sign-up.
        Activity signUp = Steps.verify(mobile);
        assertTrue(signUp instanceof SignUpActivity);
        Button accept = signUp.findViewById(R.id.signUpPageBtnAccept);
        assertFalse(accept.isEnabled());
        ((EditText) signUp.findViewById(R.id.register_pad_name)).setText("Reza");
        ((EditText) signUp.findViewById(R.id.register_pad_family)).setText("Tehrani");
        // Name and family alone leave accept disabled; only the password completes the form and
        // enables it.
        assertFalse(accept.isEnabled());
        ((EditText) signUp.findViewById(R.id.register_pad_password)).setText("pass12");
        assertTrue(accept.isEnabled());

        accept.performClick();
        assertTrue(StartApp.until(() -> StartApp.current() instanceof MainActivity, 8000) instanceof MainActivity);
        State state = StartApp.SERVER.state();
        synchronized (state) {
            State.Customer customer = state.customers.get(mobile);
            // Joining the three fields into one string lets a single assertion show all of them
            // when any differs; the state is read under its own lock, as everywhere in these
            // tests.
            assertEquals("Reza Tehrani pass12", customer.name + " " + customer.family + " " + customer.password);
        }
        // The store the app keeps its user in.
        MySharedPreferences stored = MySharedPreferences.getInstance(RuntimeEnvironment.getApplication(), "CARBOY_USER_OBJECT");
        // The defaults, an empty name and false, make the assertions fail rather than pass if the
        // keys were never written.
        assertEquals("Reza", stored.getString("name", ""));
        assertTrue(stored.getBoolean("login", false));
    }
}
