/*
 * Adds a car through the new-car dialog's chain of pickers and checks the record that reaches the
 * server state. open(), which NewAddressTest also uses, seeds a signed-in customer, grants
 * location and starts a profile screen. pick() waits for a picker to hold values and be expanded,
 * then reads its selected value and taps it to accept. The test first narrows the server's type so
 * the chosen year is refused, then restores it and saves the car. It checks that the list grows
 * after a pause and resume, and that re-entering the same plate in a second dialog gives the
 * car-exists toast and no show-case. The added car is removed at the end.
 */
package ir.drasarex.carboy.places;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.NumberPicker;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.SignedIn;
import ir.drasarex.carboy.ui.dialogs.car.NewCarDialog;
import ir.drasarex.carboy.ui.pages.main.profile.cars.MyCarsActivity;
import ir.drasarex.carboy.ui.views.CustomPicker;
import ir.drasarex.carboy.ui.views.MyEt;
import start.StartApp;
import stubserver.State;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewCarTest {

    /**
     * The character typed into the plate's letter box; the same constant builds the expected plate
     * string.
     */
    private static final String PLATE_LETTER = "\u0628";

    /** Signs in and starts a profile screen by the intent the profile tab uses. */
    static Activity open(Class<? extends Activity> screen) throws Exception {
        // Puts the app in the seeded customer's session, keyed by SignedIn.MOBILE in the server
        // state.
        SignedIn.seeded();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from the application
        // context rather than from an activity.
        app.startActivity(new Intent(app, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Returns the started screen once it becomes current, waiting up to 5000 ms.
        return StartApp.until(() -> screen.isInstance(StartApp.current()), 5000);
    }

    private static String[] values(CustomPicker picker) {
        // getDisplayedValues gives null until values are set, so the null is mapped to an empty
        // array and callers can test the length.
        String[] shown = ((NumberPicker) picker.findViewById(R.id.custom_wheel_picker)).getDisplayedValues();
        return shown == null ? new String[0] : shown;
    }

    /** Waits for the picker's values, then taps it to take the shown one. */
    private static String pick(Activity dialog, int pickerId) throws Exception {
        CustomPicker picker = dialog.findViewById(pickerId);
        // Waits until the picker has values and is expanded.
        StartApp.until(() -> values(picker).length > 0 && !picker.isCollapsed(), 5000);
        // If the wait ended while the picker was still collapsed, this click expands it; the
        // second click below accepts the shown value.
        if (picker.isCollapsed()) {
            picker.performClick();
        }
        String value = picker.getSelectedValue();
        picker.performClick();
        return value;
    }

    private static boolean showcase(Activity dialog) {
        // The show-case is detected by searching every text under the decor view for its prompt.
        return StartApp.texts(dialog.getWindow().getDecorView()).toString().contains("Tap each step");
    }

    @Test
    public void addsACarThroughThePickerChain() throws Exception {
        Activity cars = open(MyCarsActivity.class);
        cars.findViewById(R.id.myCarsPageBtnNew).performClick();
        // Recorded so the second dialog opens no sooner than 3100 ms after this one.
        long opened = System.currentTimeMillis();
        Activity dialog = StartApp.until(() -> StartApp.current() instanceof NewCarDialog, 3000);

        assertEquals("Peugeot", pick(dialog, R.id.new_car_brand_picker));
        assertEquals("206", pick(dialog, R.id.new_car_model_picker));
        assertEquals("1400", pick(dialog, R.id.new_car_volume_picker));
        assertEquals("White", pick(dialog, R.id.new_car_color_picker));
        CustomPicker year = dialog.findViewById(R.id.new_car_year_picker);
        // The years run newest first, from 2020 down to 2005.
        assertEquals("2020", values(year)[0]);
        assertEquals("2005", values(year)[values(year).length - 1]);
        assertEquals("2020", pick(dialog, R.id.new_car_year_picker));
        // The show-case appears on the first opening; the second dialog later checks that it does
        // not come back.
        assertTrue(showcase(dialog));
        StartApp.screenshot("new-car");

        CustomPicker plate = dialog.findViewById(R.id.new_car_plate_picker);
        plate.performClick();
        MyEt letter = plate.findViewById(R.id.plate_number_2);
        // A digit typed into the letter box is rejected, leaving the box empty.
        letter.getEditText().setText("7");
        assertEquals("", letter.getText());
        letter.getEditText().setText(PLATE_LETTER);
        ((MyEt) plate.findViewById(R.id.plate_number_1)).setText("22");
        ((MyEt) plate.findViewById(R.id.plate_number_3)).setText("333");
        ((MyEt) plate.findViewById(R.id.plate_number_4)).setText("44");

        StubServer server = StartApp.SERVER;
        State.Customer customer = server.state().customers.get(SignedIn.MOBILE);
        // Type 11 is the type the brand and model picks map to, as the saved car's type ID shows
        // below.
        State.Type type = server.state().types.get(11L);
        int cars0 = customer.cars.size();
        // Lowering toYear to 2019 puts the picked 2020 outside the type's range, so this confirm
        // must be refused with the invalid-year toast; the value is restored to 2020 before the
        // real save.
        synchronized (server.state()) {
            type.toYear = 2019;
        }
        dialog.findViewById(R.id.new_car_confirm).performClick();
        StartApp.until(() -> dialog.getString(R.string.invalid_year).equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(dialog.getString(R.string.invalid_year), ShadowToast.getTextOfLatestToast());
        synchronized (server.state()) {
            type.toYear = 2020;
        }

        dialog.findViewById(R.id.new_car_confirm).performClick();
        StartApp.until(dialog::isFinishing, 5000);
        assertTrue(dialog.isFinishing());
        assertEquals(cars0 + 1, customer.cars.size());
        State.Car added = customer.cars.get(cars0);
        // The plate is stored as the four boxes in order 1, 2, 3, 4, joined by dashes.
        assertEquals("22-" + PLATE_LETTER + "-333-44", added.plate);
        // Type 11, color 3, volume 5 and year 2020 are compared as one list of boxed values.
        assertEquals(Arrays.asList(11L, 3L, 5L, 2020), Arrays.asList(added.type.ID, added.color.ID, added.volume.ID, added.year));

        // Back on the list, as when the dialog closes over it.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(cars);
        // A pause and resume of the list screen mimics the dialog closing over it; the list is
        // expected to reload and show one more car.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(cars);
        RecyclerView list = cars.findViewById(R.id.myCarsPageRecyclerView);
        StartApp.until(() -> list.getAdapter().getItemCount() == cars0 + 1, 5000);
        assertEquals(cars0 + 1, list.getAdapter().getItemCount());

        // The same plate again: the server's message; and the show-case does not come back.
        Thread.sleep(Math.max(0, opened + 3100 - System.currentTimeMillis()));
        cars.findViewById(R.id.myCarsPageBtnNew).performClick();
        // Requires a new dialog instance, not the finishing first one.
        Activity again = StartApp.until(() -> StartApp.current() != dialog && StartApp.current() instanceof NewCarDialog, 3000);
        pick(again, R.id.new_car_brand_picker);
        pick(again, R.id.new_car_model_picker);
        pick(again, R.id.new_car_volume_picker);
        pick(again, R.id.new_car_color_picker);
        pick(again, R.id.new_car_year_picker);
        CustomPicker plate2 = again.findViewById(R.id.new_car_plate_picker);
        plate2.performClick();
        ((MyEt) plate2.findViewById(R.id.plate_number_1)).setText("22");
        ((MyEt) plate2.findViewById(R.id.plate_number_2)).setText(PLATE_LETTER);
        ((MyEt) plate2.findViewById(R.id.plate_number_3)).setText("333");
        ((MyEt) plate2.findViewById(R.id.plate_number_4)).setText("44");
        again.findViewById(R.id.new_car_confirm).performClick();
        StartApp.until(() -> again.getString(R.string.car_exists).equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(again.getString(R.string.car_exists), ShadowToast.getTextOfLatestToast());
        // The duplicate is refused: the dialog stays open and the car count stays at cars0 + 1.
        assertFalse(again.isFinishing());
        assertEquals(cars0 + 1, customer.cars.size());
        assertFalse(showcase(again));

        // Removes the added car so the seeded customer's list is back to its old size.
        synchronized (server.state()) {
            customer.cars.remove(added);
        }
    }
}
