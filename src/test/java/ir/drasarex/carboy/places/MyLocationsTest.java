/*
 * Tests the saved-addresses list, following the cars test. It seeds two addresses in the stub
 * server and opens the list from the profile tab. It checks the listed texts, and that undo keeps
 * a swiped address. It then removes both seeded rows with MyCarsTest.swipeTwo within the undo
 * time. Finally it taps the remaining row and expects the edit dialog to receive, in its "ADDRESS"
 * extra, the id of the server's first address.
 */
package ir.drasarex.carboy.places;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.SignedIn;
import ir.drasarex.carboy.models.address.RealCustomerAddress;
import ir.drasarex.carboy.ui.dialogs.edit_address.EditAddressDialog;
import ir.drasarex.carboy.ui.pages.main.profile.locations.MyLocationsActivity;
import start.StartApp;
import stubserver.State;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyLocationsTest {

    /**
     * The undo view inside the row at position; that row must be laid out.
     */
    private static View undo(RecyclerView list, int position) {
        return list.getLayoutManager().findViewByPosition(position).findViewById(R.id.myLocationsItemUndo);
    }

    @Test
    public void listsRemovesWithUndoAndOpensEdit() throws Exception {
        StubServer server = StartApp.SERVER;
        State.Customer customer = server.state().customers.get(SignedIn.MOBILE);
        State.Address extra = new State.Address();
        State.Address second = new State.Address();
        // Both addresses are added under the state lock with ids from nextId. They share
        // coordinates and house number and differ only in text.
        synchronized (server.state()) {
            for (State.Address address : new State.Address[]{extra, second}) {
                address.id = server.state().nextId++;
                address.text = address == extra ? "Enghelab Sq, No 5" : "Azadi Sq, No 7";
                address.houseNumber = 5;
                address.lat = 35.70;
                address.lng = 51.39;
                customer.addresses.add(address);
            }
        }
        Activity places = MyCarsTest.openFromProfile(R.id.profilePageFavoritePlaces, MyLocationsActivity.class);
        RecyclerView list = places.findViewById(R.id.myLocationsPageRecyclerView);
        // Waits up to 5000 ms for the row count to match the server, then runs 1200 ms more before
        // reading the row texts.
        StartApp.until(() -> list.getAdapter().getItemCount() == customer.addresses.size(), 5000);
        StartApp.runFor(1200);
        List<String> texts = StartApp.texts(list);
        assertTrue(texts.toString(), texts.contains("Valiasr St, No 12") && texts.contains("Enghelab Sq, No 5"));
        StartApp.screenshot("my-addresses");

        // The server list's index is used as the row position.
        int row = customer.addresses.indexOf(extra);
        MyCarsTest.swipeLeft(list, row);
        StartApp.until(() -> undo(list, row).isShown(), 3000);
        undo(list, row).performClick();
        StartApp.runFor(4000);
        assertTrue(customer.addresses.contains(extra));
        // After undo and 4 s, the address must still be on the server and the row's undo view
        // hidden again.
        assertFalse(undo(list, row).isShown());

        // Two rows swiped within the undo time: each removal takes its own row.
        MyCarsTest.swipeTwo(list, row, row + 1);
        // Waits up to 6000 ms for the second removal to reach the server and for one row to
        // remain.
        StartApp.until(() -> !customer.addresses.contains(second) && list.getAdapter().getItemCount() == 1, 6000);
        assertFalse(customer.addresses.contains(extra) || customer.addresses.contains(second));
        assertEquals(1, list.getAdapter().getItemCount());
        // The one remaining row must be the address that was already listed before seeding.
        assertTrue(StartApp.texts(list).contains("Valiasr St, No 12"));

        list.getLayoutManager().findViewByPosition(0).performClick();
        Activity edit = StartApp.until(() -> StartApp.current() instanceof EditAddressDialog, 3000);
        assertTrue(edit instanceof EditAddressDialog);
        // The dialog's intent carries the chosen address as a parcelable under "ADDRESS", and its
        // id must be the server's first address.
        RealCustomerAddress sent = edit.getIntent().getParcelableExtra("ADDRESS");
        assertEquals(customer.addresses.get(0).id, sent.getId());
    }
}
