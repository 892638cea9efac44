/*
 * Checks that a completed order makes the app open its rating dialog, and that the stars and
 * comment entered there are stored by the stub server. Each test starts signed in with a freshly
 * reset customer. The order is completed through the server's operator hook before launch, so the
 * rating dialog is the first thing the app shows.
 */
package ir.drasarex.carboy.main;

import android.app.Activity;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.SignedIn;
import ir.drasarex.carboy.ui.dialogs.rating.RatingDialog;
import ir.drasarex.carboy.ui.views.MyEt;
import start.StartApp;
import stubserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RatingTest {

    @Before
    public void signIn() {
        Fixture.signIn();
        Fixture.reset(SignedIn.MOBILE, 100000);
    }

    /** A completed order's rating opens with the carboy's name; stars and comment reach the server. */
    @Test
    public void pendingRatingIsSent() throws Exception {
        State.Order order = Fixture.add(SignedIn.MOBILE, 0);
        StartApp.SERVER.operator(order.id, "complete");

        StartApp.launch();
        // The dialog can appear before the name has loaded, so the wait also requires non-empty
        // name text; otherwise the name assertion could read an empty view.
        Activity dialog = StartApp.until(() -> StartApp.current() instanceof RatingDialog
                && ((TextView) StartApp.current().findViewById(R.id.rating_dialog_name_textview)).getText().length() > 0, 10000);
        assertEquals("Ali Rezaei", ((TextView) dialog.findViewById(R.id.rating_dialog_name_textview)).getText().toString());
        StartApp.screenshot("rating");

        ((RatingBar) dialog.findViewById(R.id.rating_dialog_ratingBar)).setRating(4);
        // Four stars maps to the satisfied label, which is read from resources so the check
        // follows the app's wording.
        assertEquals(dialog.getString(R.string.satisfied),
                ((TextView) dialog.findViewById(R.id.rating_dialog_rate_string)).getText().toString());
        ((MyEt) dialog.findViewById(R.id.rating_dialog_rate_description)).setText("On time and tidy");
        dialog.findViewById(R.id.rating_dialog_confirm_button).performClick();
        StartApp.until(dialog::isFinishing, 10000);

        assertEquals(dialog.getString(R.string.rating_success), ShadowToast.getTextOfLatestToast());
        // Server-side fields are read under the state's lock, the same lock these tests hold
        // whenever they change that state.
        synchronized (StartApp.SERVER.state()) {
            assertTrue(order.customer.pendingRates.isEmpty());
            assertEquals(4, order.rate);
            assertEquals("On time and tidy", order.rateText);
        }
    }
}
