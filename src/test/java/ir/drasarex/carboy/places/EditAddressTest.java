/*
 * Robolectric test of editing a saved address from the saved-places screen. It fakes the device
 * location, opens the list and taps the first row, then checks that the edit dialog's map camera
 * and its three text fields start from that address as held in the stub server's state. It then
 * taps the map to hide the details form, drags the map, taps the pin image to bring the form back,
 * changes the text and unit, and confirms. The server's first address must then keep its id and
 * hold the new text, unit and dragged-to coordinates. The first entry is restored at the end.
 */
package ir.drasarex.carboy.places;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.SignedIn;
import ir.drasarex.carboy.ui.dialogs.edit_address.EditAddressDialog;
import ir.drasarex.carboy.ui.pages.main.profile.locations.MyLocationsActivity;
import ir.drasarex.carboy.ui.views.MyEt;
import start.StartApp;
import stubserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditAddressTest {

    @Test
    public void movesThePinAndSavesTheFields() throws Exception {
        NewAddressTest.deviceAt(35.7512, 51.4123);
        Activity places = NewCarTest.open(MyLocationsActivity.class);
        // The customer is read from the live server state. `original` keeps the first address as
        // seen before editing; the same entry is written back once the test ends.
        State.Customer customer = StartApp.SERVER.state().customers.get(SignedIn.MOBILE);
        State.Address original = customer.addresses.get(0);
        RecyclerView list = places.findViewById(R.id.myLocationsPageRecyclerView);
        // Waits up to 5000 ms for rows, then runs 1200 ms more so row 0 is laid out. Otherwise
        // findViewByPosition(0) would return null.
        StartApp.until(() -> list.getAdapter().getItemCount() > 0, 5000);
        StartApp.runFor(1200);
        list.getLayoutManager().findViewByPosition(0).performClick();
        Activity dialog = StartApp.until(() -> StartApp.current() instanceof EditAddressDialog, 3000);
        GoogleMap map = NewAddressTest.map(dialog);
        StartApp.runFor(600);

        // The camera must start on the stored coordinates. Both sides are compared through
        // LatLng's printed form.
        assertEquals(new LatLng(original.lat, original.lng).toString(), map.getCameraPosition().target.toString());
        MyEt address = dialog.findViewById(R.id.new_address_activity_address_edittext);
        MyEt plate = dialog.findViewById(R.id.new_address_activity_plate_number_edittext);
        MyEt unit = dialog.findViewById(R.id.new_address_activity_unit_number_edittext);
        assertEquals(original.text, address.getText());
        // houseNumber appears in the plate field and houseUnit in the unit field, each as its
        // decimal text.
        assertEquals(String.valueOf(original.houseNumber), plate.getText());
        assertEquals(String.valueOf(original.houseUnit), unit.getText());
        StartApp.screenshot("edit-address");

        // Tap the marker away, drag the map, drop the pin again.
        View mapView = dialog.findViewById(R.id.map_dialog_map_fragment);
        // The centre of the map view in its own pixels; the first touch lands 10 px above it.
        float cx = mapView.getWidth() / 2f, cy = mapView.getHeight() / 2f;
        // From equals to, so touch sends only DOWN and UP, a tap. Once that tap settles, the
        // details form must be hidden.
        MyCarsTest.touch(mapView, cx, cy - 10, cx, cy - 10);
        StartApp.runFor(600);
        assertFalse(dialog.findViewById(R.id.new_address_dialog_details_container).isShown());
        // Drags 120 px left and 80 px down from the centre. The camera target is read straight
        // after the drag, with no extra run time.
        MyCarsTest.touch(mapView, cx, cy, cx - 120, cy + 80);
        LatLng moved = map.getCameraPosition().target;
        // Only the latitude is required to change, by more than 1e-6.
        assertNotEquals(original.lat, moved.latitude, 1e-6);
        dialog.findViewById(R.id.map_dialog_image).performClick();
        StartApp.runFor(600);
        assertTrue(dialog.findViewById(R.id.new_address_dialog_details_container).isShown());

        address.setText("Valiasr St, No 14");
        unit.setText("4");
        dialog.findViewById(R.id.map_dialog_confirm_button).performClick();
        // Confirming must finish the dialog within 5000 ms with RESULT_OK.
        StartApp.until(dialog::isFinishing, 5000);
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        State.Address saved = customer.addresses.get(0);
        assertEquals(original.id, saved.id);
        assertEquals("Valiasr St, No 14", saved.text);
        // The typed "4" is stored on the server as the int 4.
        assertEquals(4, saved.houseUnit);
        // The saved point must match the camera target read after the drag, within 1e-6 degrees on
        // each axis.
        assertEquals(moved.latitude, saved.lat, 1e-6);
        assertEquals(moved.longitude, saved.lng, 1e-6);
        // Restores the entry while holding the state object's lock, the same lock the other tests
        // take when seeding.
        synchronized (StartApp.SERVER.state()) {
            customer.addresses.set(0, original);
        }
    }
}
