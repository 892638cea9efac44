/*
 * Walks the OrderActivity wizard as a user would: from the packages tab through car, kilometers,
 * address, date and slot, then services and products, gift card, and the invoice with cash, credit
 * and gateway payment. The fields main and o hold the current main screen and wizard. open and
 * reopen set them and the page helpers all act on o, so open must run before any helper.
 * serverReady and serverDone bracket every test here and in the other order tests; they widen slot
 * capacity and clear open orders and ratings in the shared stub server state. Each test puts back
 * in finally whatever server data it changed.
 */
package ir.drasarex.carboy.order;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.SignedIn;
import ir.drasarex.carboy.ui.dialogs.gift.GiftCardDialog;
import ir.drasarex.carboy.ui.pages.main.MainActivity;
import ir.drasarex.carboy.ui.pages.order.OrderActivity;
import ir.drasarex.carboy.ui.pages.product.ProductListActivity;
import ir.drasarex.carboy.ui.views.MyEt;
import ir.drasarex.carboy.ui.views.service.RadioServiceGroupView;
import ir.drasarex.carboy.ui.views.service.ToggleServiceGroupView;
import start.StartApp;
import stubserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Ordering a service through the OrderActivity wizard, opened from the packages tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OrderWizardTest {

    /**
     * The main screen found by open; reopen taps its packages list again without relaunching.
     */
    private Activity main;
    /**
     * The wizard currently on screen; reopen replaces it, and every page helper reads from it.
     */
    private Activity o;

    @Before
    public void ready() {
        serverReady();
    }

    @After
    public void done() {
        serverDone();
    }

    @Test
    public void carsOfThePackageAndKilometers() throws Exception {
        // The car is built and added under the lock, taking the next id from the server's counter,
        // and is removed again in finally.
        State.Car other = new State.Car();
        synchronized (StartApp.SERVER.state()) {
            // A 405, which the battery package does not serve.
            other.id = StartApp.SERVER.state().nextId++;
            other.type = StartApp.SERVER.state().types.get(12L);
            other.color = other.type.colors.get(0);
            other.plate = "88C888-88";
            other.kilometer = 1000;
            other.year = 2010;
            customer().cars.add(other);
        }
        try {
            // Index 2 is the package whose description is checked below.
            open(2);
            // The system rebuilds a turned wizard from its saved pages; the services page still
            // shows the package's description.
            ActivityController<OrderActivity> turned = Robolectric.buildActivity(OrderActivity.class, o.getIntent()).setup();
            turned.recreate();
            assertEquals("Battery test and replacement.",
                    ((TextView) turned.get().findViewById(R.id.order_details_fragment_description)).getText().toString());
            turned.pause().stop().destroy();
            StartApp.screenshot("order-cars");
            View row405 = row(R.id.orderCarsPageRecyclerView, "405");
            // The unsupported car is listed but marked, and tapping it leaves the title on the car
            // page.
            assertTrue(row405.findViewById(R.id.select_car_recycler_item_not_supported_text).isShown());
            assertFalse(row(R.id.orderCarsPageRecyclerView, "206").findViewById(R.id.select_car_recycler_item_not_supported_text).isShown());
            row405.performClick();
            StartApp.runFor(300);
            assertEquals(o.getString(R.string.pick_car), title());

            row(R.id.orderCarsPageRecyclerView, "206").performClick();
            until(R.string.edit_car_kiloometer);
            StartApp.screenshot("order-kilometers");
            assertTrue(StartApp.texts(o.findViewById(R.id.carInfoPageRoot)).containsAll(Arrays.asList("206", "2015", "White", "1600 cc")));
            MyEt km = o.findViewById(R.id.car_info_kiloometers);
            // The hint shows the seeded car's 52,000 km, the value that finally restores.
            assertEquals("52000", km.getEditText().getHint().toString());

            // 51,000 is below the current 52,000, so Next is refused with an error on the field
            // and the page stays put.
            km.getEditText().setText("51000");
            o.findViewById(R.id.orderPageNext).performClick();
            StartApp.runFor(300);
            assertEquals(o.getString(R.string.change_kiloometer), km.getEditText().getError().toString());
            assertEquals(o.getString(R.string.edit_car_kiloometer), title());

            // 53,000 is accepted, the wizard moves on, and the new reading is saved on the
            // server's car.
            km.getEditText().setText("53000");
            o.findViewById(R.id.orderPageNext).performClick();
            until(R.string.location);
            synchronized (StartApp.SERVER.state()) {
                assertEquals(53000, seededCar().kilometer);
            }
        } finally {
            synchronized (StartApp.SERVER.state()) {
                customer().cars.remove(other);
                // Puts back the seeded kilometers that the accepted 53,000 replaced.
                seededCar().kilometer = 52000;
            }
        }
    }

    @Test
    public void addressAndDateAndTime() throws Exception {
        open(0);
        pickCar();
        // Next with no address chosen shows a toast and keeps the location page.
        o.findViewById(R.id.orderPageNext).performClick();
        StartApp.runFor(300);
        assertEquals(o.getString(R.string.no_location_selected), ShadowToast.getTextOfLatestToast());
        assertEquals(o.getString(R.string.location), title());

        row(R.id.order_location_fragment_addresses_list, "Valiasr St, No 12").performClick();
        until(R.string.order_date);
        NumberPicker days = o.findViewById(R.id.order_date_fragment_date_picker);
        NumberPicker times = o.findViewById(R.id.order_date_fragment_time_picker);
        StartApp.until(() -> times.isShown(), 5000);
        StartApp.screenshot("order-date");
        assertEquals(Arrays.asList("Sun 2 June", "Mon 3 June", "Tue 4 June"), Arrays.asList(days.getDisplayedValues()));
        assertEquals(Arrays.asList("09:00 - 11:00", "11:00 - 13:00", "15:00 - 17:00"), Arrays.asList(times.getDisplayedValues()));

        // The user turns the day wheel to Tuesday: its one slot shows.
        turn(days, 2);
        // turn notifies the wheel's listener, which reloads the slots; waiting for a single entry
        // shows the third day's slots have arrived.
        StartApp.until(() -> times.getDisplayedValues().length == 1, 5000);
        assertEquals("10:00 - 12:00", times.getDisplayedValues()[0]);
        assertEquals("Tue 4 June - 10:00 - 12:00", text(R.id.order_date_fragment_selected_time));

        o.findViewById(R.id.orderPageNext).performClick();
        until(R.string.order_details);
        synchronized (StartApp.SERVER.state()) {
            // Leaving the date page holds the chosen slot on the server, recorded by its id.
            assertEquals("20240604-10", customer().heldSlot.ID);
        }

        // Back on the date page the wheel still shows Tuesday: its slot is listed and reserved.
        o.findViewById(R.id.orderPageBack).performClick();
        until(R.string.order_date);
        // A longer run lets the date page reload and restore its selection before it is read.
        StartApp.runFor(1500);
        assertEquals(Arrays.asList("10:00 - 12:00"), Arrays.asList(times.getDisplayedValues()));
        assertEquals("Tue 4 June - 10:00 - 12:00", text(R.id.order_date_fragment_selected_time));
        synchronized (StartApp.SERVER.state()) {
            // Clearing the hold shows that the next Next reserves the slot again instead of
            // relying on the earlier hold.
            customer().heldSlot = null;
        }
        o.findViewById(R.id.orderPageNext).performClick();
        until(R.string.order_details);
        synchronized (StartApp.SERVER.state()) {
            assertEquals("20240604-10", customer().heldSlot.ID);
        }
    }

    @Test
    public void servicesProductsAndGiftCard() throws Exception {
        State.Pkg oil = StartApp.SERVER.state().packages.get(0);
        synchronized (StartApp.SERVER.state()) {
            // The server sends the optional group first; the page lists the required one first.
            Collections.reverse(oil.serviceGroups);
        }
        // The reversal only needs to last until the services page has loaded, so it is undone
        // right after loading, and also on failure.
        try {
            open(0);
            toServices();
        } finally {
            synchronized (StartApp.SERVER.state()) {
                Collections.reverse(oil.serviceGroups);
            }
        }
        ViewGroup groups = o.findViewById(R.id.order_details_fragment_groups_container);
        StartApp.screenshot("order-services");
        // The required group renders as RadioServiceGroupView and the optional one as
        // ToggleServiceGroupView.
        assertTrue(groups.getChildAt(0) instanceof RadioServiceGroupView);
        assertTrue(groups.getChildAt(1) instanceof ToggleServiceGroupView);
        // The first service of the required group is chosen, but not its product.
        assertEquals("45,000", text(R.id.details_fragment_total_price_textview));
        // With 45,000 of service and no product, pay is refused with a toast.
        o.findViewById(R.id.order_page_pay_button).performClick();
        StartApp.runFor(300);
        assertEquals(o.getString(R.string.no_product_selected), ShadowToast.getTextOfLatestToast());

        View engineOil = ((ViewGroup) groups.getChildAt(0).findViewById(R.id.radio_container)).getChildAt(0);
        // The image container opens a help dialog with the service's description, which is
        // dismissed before going on.
        engineOil.findViewById(R.id.radio_service_group_item_image_container).performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(StartApp.texts(help.getWindow().getDecorView()).contains("Drain and refill the engine oil."));
        help.dismiss();

        // The service button opens the product list; waiting for its two rows makes sure the
        // products have loaded.
        engineOil.findViewById(R.id.radio_service_group_item_button).performClick();
        Activity products = StartApp.until(() -> StartApp.current() instanceof ProductListActivity
                && ((RecyclerView) StartApp.current().findViewById(R.id.product_list_recyclerview)).getChildCount() == 2, 5000);
        StartApp.screenshot("order-products");
        row(products, R.id.product_list_recyclerview, "Castrol 10W40 4L").performClick();
        assertTrue(products.isFinishing());
        // The product list's result is handed to the wizard by hand with receiveResult; 45,000 of
        // service plus 380,000 of product gives 425,000.
        shadowOf(o).receiveResult(new Intent(o, ProductListActivity.class), Activity.RESULT_OK, shadowOf(products).getResultIntent());
        assertEquals("425,000", text(R.id.details_fragment_total_price_textview));

        View fluid = ((ViewGroup) groups.getChildAt(1).findViewById(R.id.toggle_container)).getChildAt(1);
        // Switching on the second optional service adds 18,000, so 425,000 becomes 443,000.
        fluid.findViewById(R.id.toggle_service_group_item_switch_container).performClick();
        assertEquals("443,000", text(R.id.details_fragment_total_price_textview));

        // Gift card: register a code, pick the registered 30,000 card.
        synchronized (StartApp.SERVER.state()) {
            // Removing the code first lets the apply step below register it afresh on every run.
            customer().coupons.removeIf(k -> k.card.code.equals("WELCOME20"));
        }
        o.findViewById(R.id.orderPageDiscount).performClick();
        Activity gift = StartApp.until(() -> StartApp.current() instanceof GiftCardDialog
                && ((RecyclerView) StartApp.current().findViewById(R.id.discount_code_dialog_list)).getChildCount() > 0, 5000);
        try {
            ((MyEt) gift.findViewById(R.id.discount_code_dialog_code_edittext)).getEditText().setText("WELCOME20");
            gift.findViewById(R.id.discount_code_dialog_apply_button).performClick();
            // One card is already listed, and registering the code makes it two.
            StartApp.until(() -> ((RecyclerView) gift.findViewById(R.id.discount_code_dialog_list)).getChildCount() == 2, 5000);
            synchronized (StartApp.SERVER.state()) {
                assertTrue(customer().coupons.stream().anyMatch(k -> k.card.code.equals("WELCOME20")));
            }
            StartApp.screenshot("order-gift-card");
            // row throws when the text is missing, so this call alone checks that the new card is
            // listed.
            row(gift, R.id.discount_code_dialog_list, "Welcome 20%");
            row(gift, R.id.discount_code_dialog_list, "30,000 off").performClick();
            gift.findViewById(R.id.discount_code_dialog_confirm_button).performClick();
            assertTrue(gift.isFinishing());
            // 443,000 less the 30,000 card gives 413,000; removing the card brings the total back
            // to 443,000 and hides its row.
            shadowOf(o).receiveResult(new Intent(o, GiftCardDialog.class), Activity.RESULT_OK, shadowOf(gift).getResultIntent());
            assertEquals("413,000", text(R.id.details_fragment_total_price_textview));
            assertEquals("SAVE30K", text(R.id.orderDetailsPageGiftCardCode));
            o.findViewById(R.id.orderDetailsPageGiftCardRemove).performClick();
            assertEquals("443,000", text(R.id.details_fragment_total_price_textview));
            assertFalse(o.findViewById(R.id.orderDetailsPageGiftCardRoot).isShown());
        } finally {
            synchronized (StartApp.SERVER.state()) {
                customer().coupons.removeIf(k -> k.card.code.equals("WELCOME20"));
            }
        }

        // The economical offer fills in one product per service.
        o.findViewById(R.id.order_details_fragment_economical_offer_button).performClick();
        // Waits for a product name the offer adds; the filled order totals 563,000.
        StartApp.until(() -> StartApp.texts(groups).contains("Air filter (Peugeot)"), 5000);
        assertEquals("563,000", text(R.id.details_fragment_total_price_textview));
        // The pay button accepts one tap per 1.5 s, so 1.6 s pass before it is pressed again.
        StartApp.runFor(1600);
        o.findViewById(R.id.order_page_pay_button).performClick();
        until(R.string.order_factor);
    }

    @Test
    public void invoiceAndPayment() throws Exception {
        try {
            // Cash: the order is registered and the wizard closes.
            open(0);
            toInvoice();
            StartApp.screenshot("order-invoice");
            // The texts include the totals 590,000 and 27,000, whose difference is the 563,000
            // payable.
            assertTrue(StartApp.texts(o.findViewById(R.id.orderFactorPageRoot)).containsAll(Arrays.asList("Oil change", "206",
                    "Valiasr St, No 12 - No. 12 - Unit 3", "Sun 2 June - 09:00 - 11:00", "Engine oil", "Castrol 10W40 4L",
                    "590,000", "27,000", "563,000")));
            finish();
            assertTrue(o.isFinishing());
            assertEquals(o.getString(R.string.register_order_success), ShadowToast.getTextOfLatestToast());
            State.Order cash;
            synchronized (StartApp.SERVER.state()) {
                cash = newest();
                // A cash order is registered in state 0, with the full 563,000 as its final price.
                assertEquals(0, cash.state);
                assertEquals(563000, cash.finalPrice);
            }

            // A second order while that one is active is refused, and the wizard steps back.
            Activity before = o;
            // The earlier wizard is remembered so the wait picks up the new OrderActivity and not
            // the finishing one; it is started directly with package id, name and description
            // extras.
            RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("SELECTED_PACKAGE_ID", 1L)
                    .putExtra("SELECTED_PACKAGE_NAME", "Oil change").putExtra("SELECTED_PACKAGE_DESCRIPTION", ""));
            o = StartApp.until(() -> StartApp.current() != before && StartApp.current() instanceof OrderActivity, 5000);
            StartApp.until(() -> ((RecyclerView) o.findViewById(R.id.orderCarsPageRecyclerView)).getChildCount() > 0, 5000);
            toInvoice();
            finish();
            // The server refuses while the cash order is active, and the wizard returns to the
            // services page.
            assertEquals(o.getString(R.string.service_already_registered), ShadowToast.getTextOfLatestToast());
            assertEquals(o.getString(R.string.order_details), title());
            // Cancelling the cash order frees the customer for the next order.
            StartApp.SERVER.operator(cash.id, "cancel");

            // Credit that covers the payable: paid from credit, with the online discount.
            synchronized (StartApp.SERVER.state()) {
                // With 1,000,000 credit the wallet covers the payable, so the invoice preselects
                // credit.
                customer().credit = 1000000;
            }
            reopen(0);
            toInvoice();
            // The wallet covers it, so credit is chosen.
            StartApp.until(() -> chosen(R.id.order_factor_fragment_credit_button), 3000);
            assertTrue(chosen(R.id.order_factor_fragment_credit_button));
            assertFalse(chosen(R.id.order_factor_fragment_cash_button));
            o.findViewById(R.id.order_factor_fragment_credit_button).performClick();
            // Credit takes the 20,000 online discount, so 563,000 becomes 543,000, and 1,000,000
            // less 543,000 leaves 457,000.
            assertEquals("543,000", text(R.id.order_factor_fragment_payable_price_textview));
            finish();
            assertTrue(o.isFinishing());
            assertEquals(o.getString(R.string.payment_success_from_credit), ShadowToast.getTextOfLatestToast());
            State.Order credit;
            synchronized (StartApp.SERVER.state()) {
                credit = newest();
                assertTrue(credit.paidFromCredit);
                assertEquals(457000, customer().credit);
            }
            StartApp.SERVER.operator(credit.id, "cancel");

            // Too little credit: the bank's page opens.
            synchronized (StartApp.SERVER.state()) {
                // With no credit the gateway path is forced.
                customer().credit = 0;
            }
            reopen(0);
            toInvoice();
            o.findViewById(R.id.order_factor_fragment_credit_button).performClick();
            StartApp.runFor(1600);
            o.findViewById(R.id.order_page_pay_button).performClick();
            Intent gate = null;
            // Polls for up to five seconds of real time, idling the main looper 50 ms each pass
            // and taking started activities until a VIEW intent appears; other started activities
            // are dropped.
            for (long end = System.currentTimeMillis() + 5000; gate == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) gate = next;
            }
            assertTrue(gate.getDataString().startsWith(StartApp.SERVER.url() + "/stub/bank/pay/"));
            assertTrue(o.isFinishing());
            synchronized (StartApp.SERVER.state()) {
                // The latest charge belongs to the new order and asks the gateway for the
                // discounted 543,000.
                State.Charge charge = StartApp.SERVER.state().charges.get(StartApp.SERVER.state().charges.size() - 1);
                assertEquals(newest(), charge.order);
                assertEquals(543000, charge.amount);
            }
        } finally {
            synchronized (StartApp.SERVER.state()) {
                customer().credit = 100000;
                // Cancels any of this customer's orders still in states 0 to 2, which serverReady
                // also treats as open, after restoring the 100,000 credit.
                for (State.Order x : StartApp.SERVER.state().orders.values()) {
                    if (x.customer == customer() && x.state <= 2) StartApp.SERVER.operator(x.id, "cancel");
                }
            }
        }
    }

    // ---- the wizard as the user walks it --------------------------------------------------------

    /** Slots other tests' orders fill are widened by this much while these tests run. */
    private static final int ROOM = 100;

    /** The state these tests need: no open order, no pending rating, cancels left and room in every slot. */
    static void serverReady() {
        // Runs under the server state's lock so the cancels, counters and capacities change
        // together.
        synchronized (StartApp.SERVER.state()) {
            for (State.Order x : StartApp.SERVER.state().orders.values()) {
                // States 0 to 2 count as still open, and the operator hook cancels each of them.
                if (x.customer == customer() && x.state <= 2) StartApp.SERVER.operator(x.id, "cancel");
            }
            // The count is zeroed after the loop, so the cancels made just above don't count
            // against the tests.
            customer().cancelCount = 0;
            // A pending rating would open its dialog over the main screen.
            customer().pendingRates.clear();
            // Adding ROOM to every slot here and taking it off in serverDone must stay paired, or
            // capacities drift by 100 per unmatched call.
            for (State.Slot x : StartApp.SERVER.state().slots.values()) x.capacity += ROOM;
        }
    }

    static void serverDone() {
        synchronized (StartApp.SERVER.state()) {
            for (State.Slot x : StartApp.SERVER.state().slots.values()) x.capacity -= ROOM;
        }
    }

    /**
     * The signed-in test customer, looked up by SignedIn.MOBILE; callers read and change it under
     * the server state's lock.
     */
    static State.Customer customer() {
        return StartApp.SERVER.state().customers.get(SignedIn.MOBILE);
    }

    static State.Car seededCar() {
        // Looked up by plate on each call; a missing seeded car fails the calling test at once.
        for (State.Car c : customer().cars) if (c.plate.equals("12B345-67")) return c;
        throw new AssertionError("the seeded car is gone");
    }

    static State.Address seededAddress() {
        // Matched on the exact address text, failing the test if no address has it.
        for (State.Address a : customer().addresses) if (a.text.equals("Valiasr St, No 12")) return a;
        throw new AssertionError("the seeded address is gone");
    }

    /** Signs in, launches, and taps the package at the given place in the packages tab. */
    private void open(int pkg) throws Exception {
        SignedIn.seeded();
        // Fine location is granted before launch, ahead of the wizard's location page.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        StartApp.launch();
        // Waits for all three packages so that the index passed to reopen refers to a laid-out
        // row.
        main = StartApp.until(() -> StartApp.current() instanceof MainActivity
                && ((RecyclerView) StartApp.current().findViewById(R.id.serviceListRecyclerView)).getChildCount() == 3, 15000);
        reopen(pkg);
    }

    /** Taps a package in the packages tab again. */
    private void reopen(int pkg) throws Exception {
        // Remembering the previous wizard lets the wait skip it while it is still current and wait
        // for the new one.
        Activity before = o;
        ((RecyclerView) main.findViewById(R.id.serviceListRecyclerView)).getChildAt(pkg).performClick();
        o = StartApp.until(() -> StartApp.current() != before && StartApp.current() instanceof OrderActivity, 10000);
        // The cars list must have rows before any page helper looks for a car.
        StartApp.until(() -> ((RecyclerView) o.findViewById(R.id.orderCarsPageRecyclerView)).getChildCount() > 0, 5000);
    }

    private void pickCar() throws Exception {
        row(R.id.orderCarsPageRecyclerView, "206").performClick();
        // Picking the seeded car goes to the kilometer page, and Next there with the field
        // untouched moves on to the location page.
        until(R.string.edit_car_kiloometer);
        o.findViewById(R.id.orderPageNext).performClick();
        until(R.string.location);
        StartApp.until(() -> ((RecyclerView) o.findViewById(R.id.order_location_fragment_addresses_list)).getChildCount() > 0, 5000);
    }

    private void toServices() throws Exception {
        pickCar();
        row(R.id.order_location_fragment_addresses_list, "Valiasr St, No 12").performClick();
        until(R.string.order_date);
        // Next is pressed only once the slot wheel shows, so the slots have loaded before moving
        // on.
        StartApp.until(() -> o.findViewById(R.id.order_date_fragment_time_picker).isShown(), 5000);
        o.findViewById(R.id.orderPageNext).performClick();
        until(R.string.order_details);
        StartApp.until(() -> ((ViewGroup) o.findViewById(R.id.order_details_fragment_groups_container)).getChildCount() > 0, 5000);
    }

    private void toInvoice() throws Exception {
        toServices();
        // The economical offer fills every product, which pay needs before it moves to the
        // invoice.
        o.findViewById(R.id.order_details_fragment_economical_offer_button).performClick();
        StartApp.until(() -> StartApp.texts(o.findViewById(R.id.order_details_fragment_groups_container)).contains("Air filter (Peugeot)"), 5000);
        o.findViewById(R.id.order_page_pay_button).performClick();
        until(R.string.order_factor);
    }

    /** Taps finish on the invoice; the pay button takes one tap per 1.5 s. */
    private void finish() throws Exception {
        StartApp.runFor(1600);
        // Clearing the toast first lets the wait end only on a toast from this tap or on the
        // wizard finishing.
        ShadowToast.reset();
        o.findViewById(R.id.order_page_pay_button).performClick();
        StartApp.until(() -> o.isFinishing() || ShadowToast.getTextOfLatestToast() != null, 5000);
    }

    /** A payment button shows its sign when chosen. */
    private boolean chosen(int button) {
        // The sign view inside the button is visible only for the chosen payment method.
        return o.findViewById(button).findViewById(R.id.selectable_image_button_with_text_sign).isShown();
    }

    static State.Order newest() {
        State.Order last = null;
        // Keeps the last of this customer's orders in the map's iteration order, or null if the
        // customer has none.
        for (State.Order x : StartApp.SERVER.state().orders.values()) if (x.customer == customer()) last = x;
        return last;
    }

    /** Turns a wheel to a row as a fling does: the value changes and the listener hears of it. */
    static void turn(NumberPicker picker, int value) throws Exception {
        // setValueInternal is private; called with true it tells the wheel's value-change
        // listener, which the public setValue doesn't.
        Method m = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        m.setAccessible(true);
        m.invoke(picker, value, true);
    }

    private String title() {
        return text(R.id.orderPageToolbarTitle);
    }

    private String text(int id) {
        return ((TextView) o.findViewById(id)).getText().toString();
    }

    private void until(int titleRes) throws Exception {
        String want = o.getString(titleRes);
        // Waits up to 5 s for the toolbar title, then asserts so that a wrong page fails showing
        // both titles.
        StartApp.until(() -> want.equals(title()), 5000);
        assertEquals(want, title());
    }

    private View row(int list, String text) {
        return row(o, list, text);
    }

    static View row(Activity a, int list, String text) {
        // Only rows currently laid out are searched, so a row scrolled out of the list isn't
        // found.
        RecyclerView rv = a.findViewById(list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (StartApp.texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        }
        // The failure lists every text in the list to show what was there instead.
        throw new AssertionError("no row " + text + " in " + StartApp.texts(rv));
    }
}
