/*
 * Checks the invoice screen of an order placed directly through the app's ServerApi. It covers
 * paying the order from credit and cancelling it with the slider, and the read-only view of a
 * completed order. place sets the credit and registers an order; shown waits for the invoice to
 * render. Each test undoes in finally what it changed on the server's customer, because the other
 * order tests read the same customer.
 */
package ir.drasarex.carboy.order;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.SignedIn;
import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.models.package_model.PackageModel;
import ir.drasarex.carboy.ui.pages.factor.FactorActivity;
import ir.drasarex.carboy.ui.pages.main.MainActivity;
import ir.drasarex.carboy.ui.views.slideview.SlideView;
import start.StartApp;

import static ir.drasarex.carboy.order.OrderWizardTest.customer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The invoice of an order: opened from the packages tab while an order is active, or from past orders. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FactorActivityTest {

    @Before
    public void ready() {
        OrderWizardTest.serverReady();
    }

    @After
    public void done() {
        OrderWizardTest.serverDone();
    }

    @Test
    public void payFromCreditThenCancel() throws Exception {
        try {
            // A credit of 1,000,000 covers the order, so the credit path ends in a payment instead
            // of the gateway.
            long id = place(1000000);
            StartApp.launch();
            // Waits for all three packages; with an order active, tapping the second one opens the
            // invoice instead of the wizard.
            Activity main = StartApp.until(() -> StartApp.current() instanceof MainActivity
                    && ((RecyclerView) StartApp.current().findViewById(R.id.serviceListRecyclerView)).getChildCount() == 3, 15000);
            ((RecyclerView) main.findViewById(R.id.serviceListRecyclerView)).getChildAt(1).performClick();
            Activity f = shown();
            StartApp.screenshot("factor");
            assertTrue(StartApp.texts(f.findViewById(R.id.orderFactorPageRoot)).containsAll(Arrays.asList("CB-" + id, "Oil change",
                    "206", "Valiasr St, No 12 - No. 12 - Unit 3", "Sun 2 June 09:00 - 11:00", "Engine oil", "45,000",
                    "Castrol 10W40 4L", "380,000", "450,000", "25,000", "425,000")));

            // Credit: asked to confirm the online price (425,000 less the 20,000 online discount).
            f.findViewById(R.id.order_factor_fragment_credit_button).performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertTrue(confirm.isShowing());
            // Worked: the 425,000 payable less the 20,000 online discount gives the 405,000 the
            // confirmation shows.
            assertTrue(String.valueOf(StartApp.texts(confirm.getWindow().getDecorView())).contains("405,000"));
            confirm.findViewById(R.id.confirmDialogBtnConfirm).performClick();
            StartApp.until(() -> ShadowToast.getTextOfLatestToast() != null, 5000);
            assertEquals(f.getString(R.string.payment_success_from_credit), ShadowToast.getTextOfLatestToast());
            assertFalse(f.findViewById(R.id.oderFactorPagePaymentContainer).isShown());
            synchronized (StartApp.SERVER.state()) {
                assertTrue(StartApp.SERVER.state().orders.get(id).paidFromCredit);
                // The 1,000,000 credit less the 405,000 charged leaves 595,000.
                assertEquals(595000, customer().credit);
            }

            // Sliding the slider to its end cancels the order.
            ShadowToast.reset();
            SlideView slider = f.findViewById(R.id.orderFactorPageCancelSlider);
            // The slider is moved to its maximum and released in code rather than by touch; the
            // release call is what starts the cancel here.
            slider.setProgress(slider.getMax());
            slider.onStopTrackingTouch(slider);
            StartApp.until(() -> f.isFinishing(), 5000);
            // The payment toast was cleared before the slide, so the latest toast can only come
            // from the cancel.
            assertEquals("Your order CB-" + id + " was cancelled.", ShadowToast.getTextOfLatestToast());
            synchronized (StartApp.SERVER.state()) {
                assertEquals(5, StartApp.SERVER.state().orders.get(id).state);
            }
        } finally {
            synchronized (StartApp.SERVER.state()) {
                // Credit and the cancel count go back to the values serverReady and the other
                // tests expect, even when an assertion above failed.
                customer().credit = 100000;
                customer().cancelCount = 0;
            }
        }
    }

    @Test
    public void completedOrderHidesPaymentAndCancel() throws Exception {
        long id = place(100000);
        // The order is completed through the operator hook before the invoice opens, so the screen
        // loads it in its finished state.
        StartApp.SERVER.operator(id, "complete");
        try {
            // As the past-orders list opens it.
            PackageModel model = new PackageModel();
            model.setId(id);
            model.setName("Oil change");
            RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), FactorActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("PACKAGE_MODEL", model));
            Activity f = shown();
            assertTrue(StartApp.texts(f.findViewById(R.id.orderFactorPageRoot)).contains("CB-" + id));
            assertFalse(f.findViewById(R.id.orderFactorPageCancelSlider).isShown());
            assertFalse(f.findViewById(R.id.oderFactorPagePaymentContainer).isShown());
            assertFalse(f.findViewById(R.id.order_fragment_policy).isShown());
        } finally {
            synchronized (StartApp.SERVER.state()) {
                // Others' main screens would ask to rate this carboy.
                customer().pendingRates.removeIf(r -> r.order.id == id);
                customer().messages.removeIf(m -> m.text.contains("CB-" + id));
            }
        }
    }

    /** Signs in and registers an oil change through the app's ServerApi, as the wizard does. */
    private static long place(long credit) {
        long car;
        long address;
        synchronized (StartApp.SERVER.state()) {
            customer().credit = credit;
            car = OrderWizardTest.seededCar().id;
            address = OrderWizardTest.seededAddress().id;
        }
        SignedIn.seeded();
        // Fine location is granted before any order call, the same grant that precedes the wizard
        // in OrderWizardTest.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ServerApi api = G.getInstance().getComponent().serverApi();
        // The slot is reserved first and the order registered after it, as the wizard does; the
        // registered id is returned.
        api.reserveTime("20240602-09").blockingAwait();
        return api.registerServiceOrder(1, car, address, new long[]{501}, new long[]{1001}, "").blockingGet().getID();
    }

    private static Activity shown() throws Exception {
        Activity f = StartApp.until(() -> StartApp.current() instanceof FactorActivity
                && StartApp.current().findViewById(R.id.OrderFactorPageContainer).isShown(), 10000);
        // A short run after the container shows lets the invoice finish laying out before its
        // texts are read.
        StartApp.runFor(300);
        return f;
    }
}
