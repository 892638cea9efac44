/*
 * Drives the new-address dialog from the saved-places screen under Robolectric and checks what the
 * server state holds afterwards. deviceAt plants a last-known GPS fix. The test revokes location
 * after the list opens, so the dialog has to request it; the test grants it by hand and checks
 * that the map camera lands on the fix. map() waits for the MapView's asynchronous callback and
 * returns the GoogleMap, which the test uses to read and move the camera. A confirm with no
 * address text adds nothing, and a confirm with text appends exactly one address, which the test
 * then removes from the shared state.
 */
package ir.drasarex.carboy.places;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.SignedIn;
import ir.drasarex.carboy.ui.dialogs.address.NewAddressDialog;
import ir.drasarex.carboy.ui.pages.main.profile.locations.MyLocationsActivity;
import ir.drasarex.carboy.ui.views.MyEt;
import start.StartApp;
import stubserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewAddressTest {

    /** Puts the device at the given point, with its location on. */
    static void deviceAt(double lat, double lng) {
        // Robolectric's shadow LocationManager serves the fix; location and the GPS provider are
        // both switched on so the screen is able to read it.
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** The map the screen's map view hands out. */
    static GoogleMap map(Activity screen) throws Exception {
        // A one-slot array lets the callback lambda store the map, since a lambda may only capture
        // effectively final locals.
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) screen.findViewById(R.id.map_dialog_map_fragment)).getMapAsync(m -> map[0] = m);
        // Polls with a 2000 ms limit for the callback to fill the slot before the map is returned.
        StartApp.until(() -> map[0] != null, 2000);
        return map[0];
    }

    @Test
    public void dropsThePinOnTheUsersLocationAndSavesIt() throws Exception {
        deviceAt(35.7512, 51.4123);
        // Reuses NewCarTest.open, which signs in and grants location before starting the screen.
        Activity places = NewCarTest.open(MyLocationsActivity.class);
        // Revoked only after the list is open, so the dialog's map finds no location access and
        // must ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        StartApp.runFor(1200);
        places.findViewById(R.id.myLocationsPageNewAddress).performClick();
        Activity dialog = StartApp.until(() -> StartApp.current() instanceof NewAddressDialog, 3000);

        // The map asks for the permission; the user grants it.
        StartApp.until(() -> shadowOf(dialog).getLastRequestedPermission() != null, 2000);
        // The shadow only records the request, so the test grants in the application shadow and
        // delivers the result itself, with two GRANTED entries for the fine and coarse
        // permissions.
        ShadowActivity.PermissionsRequest asked = shadowOf(dialog).getLastRequestedPermission();
        assertNotNull(asked);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        dialog.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        GoogleMap map = map(dialog);
        StartApp.runFor(1500);
        // Comparing the text forms checks that the camera target is exactly the fix from deviceAt;
        // the zoom must be 15 within 0.01.
        assertEquals(new LatLng(35.7512, 51.4123).toString(), map.getCameraPosition().target.toString());
        assertEquals(15f, map.getCameraPosition().zoom, 0.01);

        // Tapping the pin image drops the pin and must reveal the details container.
        dialog.findViewById(R.id.map_dialog_image).performClick();
        StartApp.runFor(600);
        assertTrue(dialog.findViewById(R.id.new_address_dialog_details_container).isShown());
        StartApp.screenshot("new-address");

        MyEt address = dialog.findViewById(R.id.new_address_activity_address_edittext);
        ((MyEt) dialog.findViewById(R.id.new_address_activity_plate_number_edittext)).setText("40");
        ((MyEt) dialog.findViewById(R.id.new_address_activity_unit_number_edittext)).setText("2");
        // The address count is taken before either confirm, so both the rejected save and the
        // accepted save are measured against it.
        State.Customer customer = StartApp.SERVER.state().customers.get(SignedIn.MOBILE);
        int count = customer.addresses.size();
        dialog.findViewById(R.id.map_dialog_confirm_button).performClick();
        StartApp.runFor(500);
        // The empty-address error shows on the inner EditText, the dialog stays open and the
        // server gains no address.
        assertEquals(dialog.getString(R.string.no_address_entered), ((EditText) address.getEditText()).getError().toString());
        assertFalse(dialog.isFinishing());
        assertEquals(count, customer.addresses.size());

        address.setText("Azadi St, No 40");
        // Panning the map after the pin is dropped keeps the dropped point.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(35.70, 51.30), 15f));
        dialog.findViewById(R.id.map_dialog_confirm_button).performClick();
        // Waits up to 5000 ms for the save to finish the dialog.
        StartApp.until(dialog::isFinishing, 5000);
        assertTrue(dialog.isFinishing());
        assertEquals(dialog.getString(R.string.success), ShadowToast.getTextOfLatestToast());
        assertEquals(count + 1, customer.addresses.size());
        // The new address is appended at the end, at index count.
        State.Address added = customer.addresses.get(count);
        assertEquals("Azadi St, No 40", added.text);
        assertEquals(40, added.houseNumber);
        assertEquals(2, added.houseUnit);
        // Coordinates are checked to within 1e-6 degrees of the fix.
        assertEquals(35.7512, added.lat, 1e-6);
        assertEquals(51.4123, added.lng, 1e-6);
        // Removed under the state's monitor, which is the same lock the tests use for every other
        // write to the shared state.
        synchronized (StartApp.SERVER.state()) {
            customer.addresses.remove(added);
        }
    }
}
