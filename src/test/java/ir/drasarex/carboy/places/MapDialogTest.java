/*
 * Tests the map-picking dialog on its own. The dialog is started for a result (request code 7)
 * from the saved-places screen, with the device faked at 35.7512, 51.4123, and the camera must
 * start on that point. The map is then dragged, and the pin image and confirm are tapped. The
 * dialog must finish with RESULT_OK and return the camera target from right after the drag in the
 * "lat" and "lang" extras.
 */
package ir.drasarex.carboy.places;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.dialogs.map.MapDialog;
import ir.drasarex.carboy.ui.pages.main.profile.locations.MyLocationsActivity;
import start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MapDialogTest {

    @Test
    public void returnsThePickedPoint() throws Exception {
        NewAddressTest.deviceAt(35.7512, 51.4123);
        Activity caller = NewCarTest.open(MyLocationsActivity.class);
        caller.startActivityForResult(new Intent(caller, MapDialog.class), 7);
        Activity dialog = StartApp.until(() -> StartApp.current() instanceof MapDialog, 3000);
        GoogleMap map = NewAddressTest.map(dialog);
        StartApp.runFor(600);
        assertEquals(new LatLng(35.7512, 51.4123).toString(), map.getCameraPosition().target.toString());
        StartApp.screenshot("map-dialog");

        View mapView = dialog.findViewById(R.id.map_dialog_map_fragment);
        // Drags from the view's centre to the absolute pixel (100, 100), not by an offset of 100.
        MyCarsTest.touch(mapView, mapView.getWidth() / 2f, mapView.getHeight() / 2f, 100, 100);
        // The target is read before any further run time, and the returned extras must match it.
        LatLng picked = map.getCameraPosition().target;
        dialog.findViewById(R.id.map_dialog_image).performClick();
        dialog.findViewById(R.id.map_dialog_confirm_button).performClick();
        StartApp.until(dialog::isFinishing, 3000);
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        Intent result = shadowOf(dialog).getResultIntent();
        // A missing extra reads as 0, which fails unless the picked point is 0. The tolerance here
        // is 1e-9, tighter than the edit test's 1e-6.
        assertEquals(picked.latitude, result.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(picked.longitude, result.getDoubleExtra("lang", 0), 1e-9);
    }
}
