/*
 * Checks the prompt to turn location on. With both providers and the location setting switched
 * off, the saved-places screen alone must show no prompt, but opening the new-address dialog must
 * show one. The prompt is found among the dialogs Robolectric recorded as shown, by its accept
 * button. Accepting must start the system location-settings screen, close the prompt and leave the
 * new-address dialog current.
 */
package ir.drasarex.carboy.places;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.dialogs.address.NewAddressDialog;
import ir.drasarex.carboy.ui.pages.main.profile.locations.MyLocationsActivity;
import start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LocationOffTest {

    /** The showing dialog that asks to turn the location on, if any. */
    private static Dialog locationDialog() {
        // getShownDialogs also lists dialogs already dismissed, so isShowing filters them out. The
        // first showing match is returned, and null when none has the accept button.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.locationServiceDialogBtnAccept) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void asksToTurnTheLocationOnWhereTheScreenUsesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS, network and the global location switch are all turned off, so no source of location
        // is left.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(manager).setLocationEnabled(false);
        Activity places = NewCarTest.open(MyLocationsActivity.class);
        // After 300 ms on the list screen alone, no prompt may be showing.
        StartApp.runFor(300);
        assertEquals(null, locationDialog());

        places.findViewById(R.id.myLocationsPageNewAddress).performClick();
        // Waits up to 3000 ms until the new-address dialog is current and the prompt is showing on
        // top of it.
        StartApp.until(() -> StartApp.current() instanceof NewAddressDialog && locationDialog() != null, 3000);
        Dialog ask = locationDialog();
        assertNotNull(ask);
        StartApp.screenshot("location-off");
        ask.findViewById(R.id.locationServiceDialogBtnAccept).performClick();
        // getNextStartedActivity takes the next intent the application started. Here it must be
        // the location-source settings action.
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        assertFalse(ask.isShowing());
        assertTrue(StartApp.current() instanceof NewAddressDialog);
    }
}
