/*
 * Opens the date-time picker dialog on its own, with the extras it reads, and checks its day and
 * slot wheels and the result it returns. Server setup and teardown are shared with
 * OrderWizardTest, whose helpers also find the seeded car and address and turn the wheels.
 */
package ir.drasarex.carboy.order;

import android.app.Activity;
import android.content.Intent;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.SignedIn;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.ui.dialogs.date.DateTimePickerDialog;
import start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The date-time picker dialog, started by an intent with a customer hash and a package. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DateTimePickerDialogTest {

    @Before
    public void ready() {
        OrderWizardTest.serverReady();
    }

    @After
    public void done() {
        OrderWizardTest.serverDone();
    }

    @Test
    public void daysSlotsAndTheChosenSlot() throws Exception {
        long car;
        long address;
        // The ids are read under the server state's lock because the seeded car and address are
        // searched in the customer's shared lists.
        synchronized (StartApp.SERVER.state()) {
            car = OrderWizardTest.seededCar().id;
            address = OrderWizardTest.seededAddress().id;
        }
        SignedIn.seeded();
        // The customer hash is fetched through the app's own ServerApi for package 1 and the
        // seeded car and address, then passed to the dialog as its "hash" extra.
        String hash = G.getInstance().getComponent().serverApi().getCustomerHash(1, car, address).blockingGet().getHash();
        // The dialog is started from the application context, so FLAG_ACTIVITY_NEW_TASK is
        // required.
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), DateTimePickerDialog.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("hash", hash).putExtra("packageId", 1L));
        // Waiting for non-empty selected-time text makes sure the slots have arrived and one is
        // shown as chosen.
        Activity d = StartApp.until(() -> StartApp.current() instanceof DateTimePickerDialog
                && ((TextView) StartApp.current().findViewById(R.id.datetimedialog_selected_time_textview)).length() > 0, 10000);
        StartApp.screenshot("date-time-picker");
        NumberPicker days = d.findViewById(R.id.datetimedialog_date_picker);
        NumberPicker times = d.findViewById(R.id.datetimedialog_time_picker);
        assertEquals(Arrays.asList("Sun 2 June", "Mon 3 June", "Tue 4 June"), Arrays.asList(days.getDisplayedValues()));
        assertEquals(Arrays.asList("09:00 - 11:00", "11:00 - 13:00", "15:00 - 17:00"), Arrays.asList(times.getDisplayedValues()));

        // Picking the second day reloads the slot wheel; that day lists two slots, so the wait is
        // on the length changing to 2.
        OrderWizardTest.turn(days, 1);
        StartApp.until(() -> times.getDisplayedValues().length == 2, 5000);
        assertEquals(Arrays.asList("09:00 - 11:00", "15:00 - 17:00"), Arrays.asList(times.getDisplayedValues()));
        OrderWizardTest.turn(times, 1);
        assertEquals("Mon 3 June", ((TextView) d.findViewById(R.id.datetimedialog_selected_date_textview)).getText().toString());
        assertEquals("15:00 - 17:00", ((TextView) d.findViewById(R.id.datetimedialog_selected_time_textview)).getText().toString());

        // Confirm finishes at once and sets RESULT_OK, with the slot id and the shown date and
        // time texts as extras.
        d.findViewById(R.id.datetimedialog_confirm_button).performClick();
        assertTrue(d.isFinishing());
        Intent result = shadowOf(d).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
        assertEquals("20240603-15", result.getStringExtra("timeId"));
        assertEquals("Mon 3 June", result.getStringExtra("date"));
        assertEquals("15:00 - 17:00", result.getStringExtra("time"));
    }
}
