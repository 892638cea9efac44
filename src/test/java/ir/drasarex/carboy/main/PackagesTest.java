/*
 * Checks the packages grid on the main screen: the customer's name as its title, the three server
 * packages with titles and images, and where a tap leads. With no active order, a tap opens the
 * order wizard with the package's id. After Fixture.add creates an active order, a tap opens that
 * order's invoice instead. Each test starts from a reset account, so no earlier order is active.
 */
package ir.drasarex.carboy.main;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.SignedIn;
import ir.drasarex.carboy.models.package_model.PackageModel;
import ir.drasarex.carboy.ui.pages.factor.FactorActivity;
import ir.drasarex.carboy.ui.pages.main.MainActivity;
import ir.drasarex.carboy.ui.pages.order.OrderActivity;
import start.StartApp;
import stubserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PackagesTest {

    @Before
    public void signIn() {
        Fixture.signIn();
        Fixture.reset(SignedIn.MOBILE, 100000);
    }

    /** The name and the server's packages with images; a tap opens the wizard, or the active order's invoice. */
    @Test
    public void packagesOpenWizardOrInvoice() throws Exception {
        StartApp.launch();
        // Waits for all three items and for the last item's image, so the image assertion below
        // cannot run before the drawable is set.
        Activity main = StartApp.until(() -> StartApp.current() instanceof MainActivity
                && ((RecyclerView) StartApp.current().findViewById(R.id.serviceListRecyclerView)).getChildCount() == 3
                && ((ImageView) ((RecyclerView) StartApp.current().findViewById(R.id.serviceListRecyclerView)).getChildAt(2)
                .findViewById(R.id.service_item_img)).getDrawable() != null, 10000);
        RecyclerView grid = main.findViewById(R.id.serviceListRecyclerView);
        assertEquals("Sara Ahmadi", ((TextView) main.findViewById(R.id.serviceListTitle)).getText().toString());
        assertEquals("Oil change", ((TextView) grid.getChildAt(0).findViewById(R.id.service_item_title)).getText().toString());
        assertNotNull(((ImageView) grid.getChildAt(2).findViewById(R.id.service_item_img)).getDrawable());
        StartApp.screenshot("packages");

        grid.getChildAt(1).performClick();
        Activity order = StartApp.until(() -> StartApp.current() instanceof OrderActivity, 10000);
        // The second item carries package id 2; the default of 0 would show a missing extra.
        assertEquals(2L, order.getIntent().getLongExtra("SELECTED_PACKAGE_ID", 0));

        // State 0 is among the states reset treats as active (state <= 2), so the next tap must go
        // to the invoice.
        State.Order active = Fixture.add(SignedIn.MOBILE, 0);
        grid.getChildAt(0).performClick();
        Activity factor = StartApp.until(() -> StartApp.current() instanceof FactorActivity, 10000);
        // The invoice is built from the active order: its parcelled model carries the order's id,
        // not the tapped package's.
        assertEquals(active.id, ((PackageModel) factor.getIntent().getParcelableExtra("PACKAGE_MODEL")).getId());
    }
}
