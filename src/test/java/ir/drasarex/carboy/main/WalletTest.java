/*
 * Checks the wallet tab: the shown balance, the minimum top-up amount, and a top-up that opens the
 * bank gateway. The balance rises only once the stub server marks the charge paid. The wallet tab
 * is reselected by way of another tab to make the page load the balance again. Charges are read
 * and changed directly in the server state under its lock.
 */
package ir.drasarex.carboy.main;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.SignedIn;
import ir.drasarex.carboy.ui.pages.main.MainActivity;
import start.StartApp;
import stubserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WalletTest {

    @Before
    public void signIn() {
        Fixture.signIn();
        // Seeds the customer with the 100,000 balance that the first assertion expects.
        Fixture.reset(SignedIn.MOBILE, 100000);
    }

    /** The balance, an amount below the limit, a top-up through the gateway; only a paid charge grows the balance. */
    @Test
    public void balanceAndTopUp() throws Exception {
        StartApp.launch();
        Activity main = StartApp.until(() -> StartApp.current() instanceof MainActivity
                && ((TabLayout) StartApp.current().findViewById(R.id.mainActivityBottomNavigation)).getTabAt(1).getCustomView() != null, 10000);
        TabLayout tabs = main.findViewById(R.id.mainActivityBottomNavigation);
        TextView balance = main.findViewById(R.id.walletPageValue);
        EditText amount = main.findViewById(R.id.walletEditText);
        tabs.getTabAt(1).select();
        StartApp.until(() -> balance.getText().toString().equals("100,000 Toman"), 10000);
        assertEquals("100,000 Toman", balance.getText().toString());

        // 5,000 is under the 10,000 minimum, so the page answers with a toast instead of opening
        // the gateway.
        amount.setText("5000");
        main.findViewById(R.id.walletPageAcceptBtn).performClick();
        StartApp.until(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals("The amount must be at least 10000 Toman", ShadowToast.getTextOfLatestToast());

        amount.setText("20000");
        // The field groups digits as the amount is set, so the raw 20000 reads back as 20,000.
        assertEquals("20,000", amount.getText().toString());
        main.findViewById(R.id.walletPageAcceptBtn).performClick();
        State state = StartApp.SERVER.state();
        Intent gateway = Fixture.started(10000);
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        State.Charge charge;
        synchronized (state) {
            // The newest charge is the last in the list; it is created unpaid, and the gateway URL
            // ends in its token.
            charge = state.charges.get(state.charges.size() - 1);
            assertEquals(20000, charge.amount);
            assertFalse(charge.paid);
        }
        assertEquals(StartApp.SERVER.url() + "/stub/bank/pay/" + charge.token, gateway.getDataString());
        StartApp.screenshot("wallet");

        // Switching away and back reloads the balance; with the charge still unpaid it stays at
        // 100,000 after a second of running.
        tabs.getTabAt(2).select();
        tabs.getTabAt(1).select();
        StartApp.runFor(1000);
        assertEquals("100,000 Toman", balance.getText().toString());
        synchronized (state) {
            // Marking the charge paid stands for the bank's confirmation, so the next reload shows
            // 100,000 plus 20,000.
            charge.paid = true;
        }
        tabs.getTabAt(2).select();
        tabs.getTabAt(1).select();
        StartApp.until(() -> balance.getText().toString().equals("120,000 Toman"), 10000);
        assertEquals("120,000 Toman", balance.getText().toString());

        // A balance of ten million or more shows all its digits.
        Fixture.reset(SignedIn.MOBILE, 12345678);
        tabs.getTabAt(2).select();
        tabs.getTabAt(1).select();
        StartApp.until(() -> balance.getText().toString().equals("12,345,678 Toman"), 10000);
        assertEquals("12,345,678 Toman", balance.getText().toString());
    }
}
