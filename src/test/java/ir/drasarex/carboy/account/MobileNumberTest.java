/*
 * Drives the mobile-number page: a valid number enables Next, shows the tick icon and opens the
 * code page with an SMS sent; a number the server refuses shows a toast, an offline attempt sends
 * nothing, and a flooded number disables the button with a countdown.
 */
package ir.drasarex.carboy.account;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.MyEt;
import start.StartApp;
import stubserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MobileNumberTest {

    @Test
    public void validNumberGetsCodeRefusedNumberAndFloodDoNot() throws Exception {
        Activity page = Steps.mobilePage();
        MyEt mobile = page.findViewById(R.id.getMobilePageMobileEdt);
        Button next = page.findViewById(R.id.getMobilePageBtnAccept);
        // MyEt holds the field at child 0 and the icon at child 1.
        ImageView icon = (ImageView) mobile.getChildAt(1);

        // Seven digits keep Next disabled.
        mobile.setText("0935111");
        assertFalse(next.isEnabled());
        // Typed as a user does: the field allows 12 characters once it starts with 98.
        mobile.setText("98");
        mobile.setText("989351110001");
        assertTrue(next.isEnabled());
        // Bitmaps are compared pixel by pixel, so the icon must be exactly the tick drawable.
        assertTrue(((BitmapDrawable) icon.getDrawable()).getBitmap().sameAs(
                ((BitmapDrawable) page.getDrawable(R.drawable.icmobiletik)).getBitmap()));
        next.performClick();
        StartApp.until(() -> Steps.shown(page, R.id.activation_actiity_code_et), 5000);
        // The number typed as "989351110001" is shown as "09351110001", the form the server
        // records the SMS under.
        assertEquals("09351110001", ((TextView) page.findViewById(R.id.activation_mobile_tv)).getText().toString());
        assertNotNull(StartApp.SERVER.lastSms("09351110001"));

        // Back shows the number page again, with new views.
        page.onBackPressed();
        // Lets the page transition finish; the old views are gone, so both are looked up again.
        StartApp.runFor(600);
        mobile = page.findViewById(R.id.getMobilePageMobileEdt);
        Button again = page.findViewById(R.id.getMobilePageBtnAccept);
        mobile.setText("00912345678");
        again.performClick();
        String invalid = page.getString(R.string.MOBILE_NUMBER_INVALID);
        StartApp.until(() -> invalid.equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(invalid, ShadowToast.getTextOfLatestToast());

        // Offline: nothing is sent; the number can be corrected, and the snack bar sends it again.
        ConnectivityManager network = (ConnectivityManager) page.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the connection can be restored after the offline step.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        StartApp.runFor(600);
        mobile.setText("09351110003");
        again.performClick();
        StartApp.runFor(300);
        shadowOf(network).setActiveNetworkInfo(online);
        // Offline, the field stays editable and no SMS is recorded for the number.
        assertTrue(mobile.getEditText().isEnabled());
        assertNull(StartApp.SERVER.lastSms("09351110003"));

        State state = StartApp.SERVER.state();
        synchronized (state) {
            List<Long> times = new ArrayList<>();
            // floodMax timestamps of now under this session key mean the next session request for
            // the number exceeds the limit.
            for (int i = 0; i < state.limits.floodMax; i++) times.add(System.currentTimeMillis());
            state.floods.put("initSession09351110002", times);
        }
        StartApp.runFor(600);
        mobile.setText("09351110002");
        again.performClick();
        StartApp.until(() -> again.getText().toString().startsWith(page.getString(R.string.try_again)), 5000);
        // The button reads try_again plus a bracketed count from 100 to 119, e.g. "[ 118 ]", and
        // stays disabled.
        assertTrue(again.getText().toString().matches(page.getString(R.string.try_again) + " \\[ 1[01]\\d \\] "));
        assertFalse(again.isEnabled());
    }
}
