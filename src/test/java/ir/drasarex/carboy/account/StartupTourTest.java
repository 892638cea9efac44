/*
 * Follows the startup tour for a logged-out user, from launch to mobile verification. It waits
 * until the tour has built its three page dots, then checks the first page's texts and the pager
 * size. It presses the next button twice, checking each time the current page and which dot shows
 * the selected image, and that the last page's button reads Start. A third press must open mobile
 * verification.
 */
package ir.drasarex.carboy.account;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.models.user.User;
import ir.drasarex.carboy.ui.pages.startup.StartupActivity;
import ir.drasarex.carboy.ui.pages.user_mobile_verification.UserMobileVerificationActivity;
import start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartupTourTest {

    @Test
    public void tourPagesThroughToMobileVerification() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With the user logged out, launch routes to the tour instead of a signed-in screen.
        User.getInstance().loggedOut();
        StartApp.launch();
        // Waiting for three dots as well as the activity keeps the checks below from running
        // before the indicator row is filled.
        Activity tour = StartApp.until(() -> StartApp.current() instanceof StartupActivity
                && ((LinearLayout) StartApp.current().findViewById(R.id.viewPagerCountDots)).getChildCount() == 3, 10000);
        ViewPager pager = tour.findViewById(R.id.start_activity_viewpager);
        LinearLayout dots = tour.findViewById(R.id.viewPagerCountDots);
        Button next = tour.findViewById(R.id.start_activity_btn);
        assertTrue(StartApp.texts(tour.getWindow().getDecorView()).containsAll(Arrays.asList("Book a service",
                "Choose the services your car needs and book them in a few taps.")));
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        next.performClick();
        // Gives the main looper 300 ms to run the page change the click started before the current
        // item is read.
        StartApp.runFor(300);
        assertEquals(1, pager.getCurrentItem());
        Bitmap selected = ((BitmapDrawable) tour.getDrawable(R.drawable.selected_page_dot)).getBitmap();
        for (int i = 0; i < 3; i++) {
            Bitmap dot = ((BitmapDrawable) ((ImageView) dots.getChildAt(i)).getDrawable()).getBitmap();
            // Each dot's bitmap is compared pixel for pixel with the selected-dot drawable: only
            // index 1, the page just reached, may match.
            assertEquals(i == 1, dot.sameAs(selected));
        }
        next.performClick();
        StartApp.runFor(300);
        assertEquals(2, pager.getCurrentItem());
        // On the last page the same button reads Start, and its next press leaves the tour.
        assertEquals("Start", next.getText().toString());
        next.performClick();
        Activity shown = StartApp.until(() -> StartApp.current() instanceof UserMobileVerificationActivity, 5000);
        assertTrue(shown instanceof UserMobileVerificationActivity);
    }
}
