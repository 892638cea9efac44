package ir.drasarex.carboy.main;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import ir.drasarex.carboy.SignedIn;
import start.StartApp;
import stubserver.State;

import static org.robolectric.Shadows.shadowOf;

/** Server state set straight in the stand-in server for the main-screen tests, and a bounded wait for an intent leaving the app. */
final class Fixture {

    private Fixture() {
    }

    /** Grants the location permission and signs the seeded customer in, so the splash routes to the main screen. */
    static void signIn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        SignedIn.seeded();
    }

    /** Cancels the customer's active orders, drops pending ratings and bank charges, and sets the credit. */
    static State.Customer reset(String mobile, long credit) {
        State state = StartApp.SERVER.state();
        synchronized (state) {
            State.Customer c = state.customers.get(mobile);
            for (State.Order o : state.orders.values()) {
                if (o.customer == c && o.state <= 2) {
                    o.state = 5; // cancelled: it frees its time slot
                }
            }
            c.pendingRates.clear();
            state.charges.removeIf(ch -> ch.customer == c);
            c.credit = credit;
            c.cancelCount = 0;
            return c;
        }
    }

    /** A "Battery check" order (battery test, 25,000 toman) for the customer's first car and address. */
    static State.Order add(String mobile, int orderState) {
        State state = StartApp.SERVER.state();
        synchronized (state) {
            State.Customer c = state.customers.get(mobile);
            State.Order o = new State.Order();
            o.id = state.nextId++;
            o.customer = c;
            o.pkg = state.packages.get(2);
            o.car = c.cars.get(0);
            o.address = c.addresses.get(0);
            // A slot of its own, so that the day's bookable times stay free for other tests.
            o.slot = new State.Slot();
            o.slot.ID = "fixture";
            o.slot.value = "09:00 - 11:00";
            o.slot.day = state.days.get(0);
            o.services = new ArrayList<>(Collections.singletonList(state.services.get(3001L)));
            o.products = new ArrayList<>();
            o.sumServicePrice = 25000;
            o.finalPrice = 25000;
            o.regDate = state.today;
            o.state = orderState;
            state.orders.put(o.id, o);
            return o;
        }
    }

    /** Runs the main looper until the app starts an activity (StartApp.until would drop one of another app). */
    static Intent started(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
