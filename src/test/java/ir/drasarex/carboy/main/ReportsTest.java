/*
 * Drives the "My services" tab of the main screen against the stub server. It covers the
 * past-orders list with its refresh and its link to the invoice, and the running-order page with
 * payment and cancellation. Orders are created through Fixture and moved between states with the
 * server's operator hook, then the test reads the resulting rows and server fields. The page
 * helper is the common entry: it launches the app, switches to the tab and digs the wanted child
 * fragment out of ReportFragment.
 */
package ir.drasarex.carboy.main;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.SignedIn;
import ir.drasarex.carboy.models.package_model.PackageModel;
import ir.drasarex.carboy.ui.pages.factor.FactorActivity;
import ir.drasarex.carboy.ui.pages.main.MainActivity;
import ir.drasarex.carboy.ui.pages.main.report.ReportFragment;
import ir.drasarex.carboy.ui.pages.main.report.completed.ReportCompletedServicesFragment;
import ir.drasarex.carboy.ui.pages.main.report.running.ReportRunningServicesFragment;
import start.StartApp;
import stubserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReportsTest {

    @Before
    public void signIn() {
        // Only sign-in is shared; each test resets the customer itself, because the two tests need
        // different starting credit.
        Fixture.signIn();
    }

    /** Opens the main screen on the "My services" tab, then its tab at the index, and returns that page. */
    private static View page(int index, Class<? extends Fragment> type) throws Exception {
        StartApp.launch();
        // Tabs get their custom views after the activity shows, so selecting tab 3 earlier could
        // act on an unset tab; the wait covers both conditions.
        Activity main = StartApp.until(() -> StartApp.current() instanceof MainActivity
                && ((TabLayout) StartApp.current().findViewById(R.id.mainActivityBottomNavigation)).getTabAt(3).getCustomView() != null, 10000);
        ((TabLayout) main.findViewById(R.id.mainActivityBottomNavigation)).getTabAt(3).select();
        // Lets the tab switch settle before the report page's own tab layout is looked up.
        StartApp.runFor(300);
        ((TabLayout) main.findViewById(R.id.reportPageTabLayout)).getTabAt(index).select();
        // The report pages are children of ReportFragment, so the search goes through its child
        // fragment manager, and the first child of the requested class wins.
        for (Fragment f : ((AppCompatActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof ReportFragment) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(child)) {
                        return child.getView();
                    }
                }
            }
        }
        // Reached when the fragment isn't attached yet or the class isn't one of the report pages.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Reads the status label of the first count rows as laid out. getChildAt returns null past the
     * last child, so a count above the shown rows fails with a NullPointerException.
     */
    private static List<String> statuses(RecyclerView list, int count) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.completedServiceItemStatus)).getText().toString());
        }
        return out;
    }

    /** The orders with their states, newest first; pull to refresh; a tap opens the invoice. */
    @Test
    public void ordersRefreshAndOpen() throws Exception {
        Fixture.reset(SignedIn.MOBILE, 100000);
        Fixture.add(SignedIn.MOBILE, 3);
        Fixture.add(SignedIn.MOBILE, 5);
        State.Order running = Fixture.add(SignedIn.MOBILE, 0);
        StartApp.SERVER.operator(running.id, "assign");
        View page = page(1, ReportCompletedServicesFragment.class);
        RecyclerView list = page.findViewById(R.id.reportServicesPageRecycler);
        StartApp.until(() -> list.getChildCount() >= 3, 10000);
        // Three orders added in sequence come back newest first, so the assigned order, added
        // last, heads the list.
        assertEquals(Arrays.asList("Running", "Cancelled by customer", "Completed"), statuses(list, 3));
        assertEquals("Battery check", ((TextView) list.getChildAt(0).findViewById(R.id.completedServiceItemTitle)).getText().toString());

        // The order is cancelled on the server only; the list keeps its old status until the pull
        // below reloads it.
        StartApp.SERVER.operator(running.id, "cancel");
        View refresher = page.findViewById(R.id.reportServicesPageRefresher);
        // A synthetic downward drag on the refresh layout from y 10 to y 500, all sharing one down
        // time; the wait that follows shows it started a reload.
        long t = SystemClock.uptimeMillis();
        refresher.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        refresher.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 200, 0));
        refresher.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, 100, 500, 0));
        refresher.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 100, 500, 0));
        StartApp.until(() -> statuses(list, 1).get(0).equals("Cancelled by operator"), 10000);
        assertEquals(Arrays.asList("Cancelled by operator", "Cancelled by customer", "Completed"), statuses(list, 3));
        StartApp.screenshot("reports");

        // Tapping the first row, the cancelled order, opens its invoice; the Parcelable
        // PACKAGE_MODEL extra carries that order's id.
        list.getChildAt(0).performClick();
        Activity factor = StartApp.until(() -> StartApp.current() instanceof FactorActivity, 10000);
        assertEquals(running.id, ((PackageModel) factor.getIntent().getParcelableExtra("PACKAGE_MODEL")).getId());
    }

    /** The running tab shows the active order's invoice, pays it through the gateway or by credit, cancels by sliding. */
    @Test
    public void runningOrderPayAndCancel() throws Exception {
        // Starts with credit of 10,000, below the 25,000 payable, so the first credit attempt must
        // fall back to the bank gateway.
        State.Customer customer = Fixture.reset(SignedIn.MOBILE, 10000);
        State.Order order = Fixture.add(SignedIn.MOBILE, 0);
        View page = page(0, ReportRunningServicesFragment.class);
        TextView code = page.findViewById(R.id.order_factor_fragment_factor_number);
        StartApp.until(() -> code.isShown() && code.getText().length() > 0, 10000);
        assertEquals(order.code(), code.getText().toString());
        assertEquals("Battery check", ((TextView) page.findViewById(R.id.order_factor_fragment_service_type)).getText().toString());
        assertEquals("25,000", ((TextView) page.findViewById(R.id.order_factor_fragment_payable_price_textview)).getText().toString());
        StartApp.screenshot("running");

        // With too little credit, confirming sends the user to the gateway through a VIEW intent
        // instead of paying.
        page.findViewById(R.id.order_factor_fragment_credit_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmDialogBtnConfirm).performClick();
        Intent gateway = Fixture.started(10000);
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        assertTrue(gateway.getDataString().contains("/stub/bank/pay/"));

        // Raising credit directly in server state lets the second attempt be covered: 100,000 less
        // the 25,000 payable leaves the 75,000 asserted below.
        synchronized (StartApp.SERVER.state()) {
            customer.credit = 100000;
        }
        page.findViewById(R.id.order_factor_fragment_credit_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmDialogBtnConfirm).performClick();
        // The payment container hiding is the sign that the paid order was reloaded.
        StartApp.until(() -> !page.findViewById(R.id.oderFactorPagePaymentContainer).isShown(), 10000);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.payment_success_from_credit), ShadowToast.getTextOfLatestToast());
        synchronized (StartApp.SERVER.state()) {
            assertTrue(order.paidFromCredit);
            assertEquals(75000, customer.credit);
        }

        View slider = page.findViewById(R.id.orderFactorPageCancelSlider);
        StartApp.until(slider::isShown, 5000);
        long t = SystemClock.uptimeMillis();
        // The drag starts just inside the slider's left padding and ends at its full width, at
        // mid-height, so the thumb travels the whole track.
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, slider.getPaddingLeft() + 2, slider.getHeight() / 2f, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, slider.getWidth(), slider.getHeight() / 2f, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, slider.getWidth(), slider.getHeight() / 2f, 0));
        TextView none = page.findViewById(R.id.reportServicesPageMessage);
        StartApp.until(none::isShown, 10000);
        assertEquals("Your order " + order.code() + " was cancelled.", ShadowToast.getTextOfLatestToast());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.report_running_no_item), none.getText().toString());
        synchronized (StartApp.SERVER.state()) {
            // After the cancel the paid 25,000 is back, and credit returns from 75,000 to 100,000.
            assertEquals(5, order.state);
            assertEquals(100000, customer.credit);
        }
    }
}
