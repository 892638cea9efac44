package ir.drasarex.carboy.places;

import android.Manifest;
import android.app.Activity;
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
import org.robolectric.shadows.ShadowDialog;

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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        StartApp.launch();
        Activity main = StartApp.until(() -> StartApp.current() instanceof MainActivity, 15000);
        TabLayout tabs = main.findViewById(R.id.mainActivityBottomNavigation);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        StartApp.runFor(300);
        main.findViewById(buttonId).performClick();
        return StartApp.until(() -> screen.isInstance(StartApp.current()), 5000);
    }

    /** A finger on the view: a tap when from equals to, else a drag. */
    static void touch(View view, float fromX, float fromY, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int i = 1; i <= 5 && (fromX != toX || fromY != toY); i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 5, fromY + (toY - fromY) * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /** Drags a row of the list from its right edge to the left. */
    static void swipeLeft(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        float y = row.getTop() + row.getHeight() / 2f;
        touch(list, row.getRight() - 5, y, row.getLeft() - 5, y);
    }

    static View undo(RecyclerView list, int position) {
        return list.getLayoutManager().findViewByPosition(position).findViewById(R.id.select_car_recycler_item_undo);
    }

    @Test
    public void listsRemovesWithUndoAndOpensNewCar() throws Exception {
        StubServer server = StartApp.SERVER;
        State.Customer customer = server.state().customers.get(SignedIn.MOBILE);
        State.Car extra = new State.Car();
        synchronized (server.state()) {
            extra.id = server.state().nextId++;
            extra.type = server.state().types.get(12L);
            extra.color = extra.type.colors.get(0);
            extra.plate = "55C555-11";
            extra.year = 2010;
            customer.cars.add(extra);
        }
        Activity cars = openFromProfile(R.id.profilePageMyCars, MyCarsActivity.class);
        RecyclerView list = cars.findViewById(R.id.myCarsPageRecyclerView);
        StartApp.until(() -> list.getAdapter().getItemCount() == customer.cars.size() && ShadowDialog.getLatestDialog() != null
                && !ShadowDialog.getLatestDialog().isShowing(), 5000);
        List<String> texts = StartApp.texts(list);
        assertTrue(texts.toString(), texts.contains("206") && texts.contains("405"));
        StartApp.screenshot("my-cars");

        int row = customer.cars.indexOf(extra);
        swipeLeft(list, row);
        StartApp.until(() -> undo(list, row).isShown(), 3000);
        assertTrue(undo(list, row).isShown());
        undo(list, row).performClick();
        StartApp.runFor(4000);
        assertTrue(customer.cars.contains(extra));
        assertEquals(customer.cars.size(), list.getAdapter().getItemCount());

        swipeLeft(list, row);
        StartApp.until(() -> !customer.cars.contains(extra), 6000);
        assertFalse(customer.cars.contains(extra));
        StartApp.until(() -> list.getAdapter().getItemCount() == customer.cars.size(), 3000);
        assertFalse(StartApp.texts(list).contains("405"));

        cars.findViewById(R.id.myCarsPageBtnNew).performClick();
        assertTrue(StartApp.until(() -> StartApp.current() instanceof NewCarDialog, 3000) instanceof NewCarDialog);
    }
}
