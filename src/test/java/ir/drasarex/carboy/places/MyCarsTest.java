/*
 * Holds touch and navigation helpers that the other tests in this package call, plus a test of the
 * my-cars list. The helpers open a profile-tab screen, send synthetic taps and drags, swipe a list
 * row, and time two swipes against the undo window. The test seeds two cars in the stub server and
 * opens the list. It checks that undoing a swipe keeps the car, then swipes both seeded cars
 * within the undo time and expects both to be gone from the server with one row left. Finally it
 * opens the new-car dialog.
 */
package ir.drasarex.carboy.places;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.SignedIn;
import ir.drasarex.carboy.ui.dialogs.car.NewCarDialog;
import ir.drasarex.carboy.ui.pages.main.MainActivity;
import ir.drasarex.carboy.ui.pages.main.profile.cars.MyCarsActivity;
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
public class MyCarsTest {

    /** Signs in, launches the app and opens a screen of the profile tab by its button. */
    static Activity openFromProfile(int buttonId, Class<? extends Activity> screen) throws Exception {
        SignedIn.seeded();
        // Location permissions are granted before launch, so they are in place from the app's
        // start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        StartApp.launch();
        // Waits up to 15000 ms for the main screen, then selects the last bottom tab.
        Activity main = StartApp.until(() -> StartApp.current() instanceof MainActivity, 15000);
        TabLayout tabs = main.findViewById(R.id.mainActivityBottomNavigation);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        StartApp.runFor(300);
        main.findViewById(buttonId).performClick();
        // Waits up to 5000 ms until the current activity is an instance of screen, and returns it.
        return StartApp.until(() -> screen.isInstance(StartApp.current()), 5000);
    }

    /** A finger on the view: a tap when from equals to, else a drag. */
    static void touch(View view, float fromX, float fromY, float toX, float toY) {
        // All events share the down time t. Moves are stamped t+16, t+32 and so on, and the up is
        // stamped t+100.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        // Up to five moves, each i/5 of the way to the target. For example, (0,0) to (100,50)
        // moves through (20,10), (40,20), (60,30), (80,40) and (100,50). No moves are sent when
        // from equals to.
        for (int i = 1; i <= 5 && (fromX != toX || fromY != toY); i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 5, fromY + (toY - fromY) * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /** Drags a row of the list from its right edge to the left. */
    static void swipeLeft(RecyclerView list, int position) {
        // The row must be laid out, or findViewByPosition returns null.
        View row = list.getLayoutManager().findViewByPosition(position);
        float y = row.getTop() + row.getHeight() / 2f;
        // Row edges are in the list's coordinates. The drag runs from 5 px inside the row's right
        // edge to 5 px past its left edge, at the row's vertical middle.
        touch(list, row.getRight() - 5, y, row.getLeft() - 5, y);
    }

    /**
     * Swipes two rows a second apart, then lets the first undo time run out and the server
     * answer that removal before the second one's time is up. Once both swipes are done, frames
     * wait for the clock, so the spinning waiting dialog does not move it on while the server
     * answers.
     */
    static void swipeTwo(RecyclerView list, int first, int second) throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The row count before the swipes; the wait below ends only once it changes.
        int count = list.getAdapter().getItemCount();
        swipeLeft(list, first);
        // idleFor moves the fake clock. The second swipe comes 1 s after the first, then another
        // second passes.
        looper.idleFor(Duration.ofSeconds(1));
        swipeLeft(list, second);
        looper.idleFor(Duration.ofSeconds(1));
        ShadowChoreographer.setPaused(true);
        // With frames paused, 1.5 s more passes, so the first swipe is now 3.5 s old and the
        // second 2.5 s old.
        looper.idleFor(Duration.ofMillis(1500));
        // Runs only tasks already due, without moving the fake clock, every 10 ms of real time. It
        // stops when the count changes or after 15 s of real time.
        for (long end = System.currentTimeMillis() + 15000; list.getAdapter().getItemCount() == count
                && System.currentTimeMillis() < end; Thread.sleep(10)) {
            looper.idle();
        }
        // A last second passes, then frames resume. The paused flag is static and would otherwise
        // stay set.
        looper.idleFor(Duration.ofSeconds(1));
        ShadowChoreographer.setPaused(false);
    }

    static View undo(RecyclerView list, int position) {
        // The undo view inside the row at position; that row must be laid out.
        return list.getLayoutManager().findViewByPosition(position).findViewById(R.id.select_car_recycler_item_undo);
    }

    @Test
    public void listsRemovesWithUndoAndOpensNewCar() throws Exception {
        StubServer server = StartApp.SERVER;
        State.Customer customer = server.state().customers.get(SignedIn.MOBILE);
        State.Car extra = new State.Car();
        State.Car second = new State.Car();
        // Seeds two cars while holding the state lock, with ids taken from nextId. The plate
        // suffix uses the id, so the two plates differ.
        synchronized (server.state()) {
            for (State.Car car : new State.Car[]{extra, second}) {
                car.id = server.state().nextId++;
                car.type = server.state().types.get(12L);
                car.color = car.type.colors.get(0);
                car.plate = "55C555-1" + car.id;
                car.year = 2010;
                customer.cars.add(car);
            }
        }
        Activity cars = openFromProfile(R.id.profilePageMyCars, MyCarsActivity.class);
        RecyclerView list = cars.findViewById(R.id.myCarsPageRecyclerView);
        // Waits up to 5000 ms for the row count to match the server's list, and for a dialog to
        // have been shown and then closed.
        StartApp.until(() -> list.getAdapter().getItemCount() == customer.cars.size() && ShadowDialog.getLatestDialog() != null
                && !ShadowDialog.getLatestDialog().isShowing(), 5000);
        List<String> texts = StartApp.texts(list);
        assertTrue(texts.toString(), texts.contains("206") && texts.contains("405"));
        StartApp.screenshot("my-cars");

        // The server list's index is used as the row position.
        int row = customer.cars.indexOf(extra);
        swipeLeft(list, row);
        StartApp.until(() -> undo(list, row).isShown(), 3000);
        assertTrue(undo(list, row).isShown());
        // After undo and 4 s, the car must still be on the server and rows must still match the
        // server count.
        undo(list, row).performClick();
        StartApp.runFor(4000);
        assertTrue(customer.cars.contains(extra));
        assertEquals(customer.cars.size(), list.getAdapter().getItemCount());

        // Two rows swiped within the undo time: each removal takes its own row.
        swipeTwo(list, row, row + 1);
        // Waits up to 6000 ms for the second removal to reach the server and for one row to
        // remain.
        StartApp.until(() -> !customer.cars.contains(second) && list.getAdapter().getItemCount() == 1, 6000);
        assertFalse(customer.cars.contains(extra) || customer.cars.contains(second));
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(StartApp.texts(list).contains("405"));

        // The new-car button must open the new-car dialog within 3000 ms.
        cars.findViewById(R.id.myCarsPageBtnNew).performClick();
        assertTrue(StartApp.until(() -> StartApp.current() instanceof NewCarDialog, 3000) instanceof NewCarDialog);
    }
}
