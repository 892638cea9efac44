/*
 * Checks the signed-in main screen: its five bottom tabs with titles and icons, starting on the
 * services page, switching to the shop and "My services" pages, and back handling. It also checks
 * that a payment-gateway return intent opens the wallet tab. Before each test Fixture signs in the
 * seeded customer and resets that account's orders, charges and credit to 100,000, which the
 * wallet check reads back. StartApp launches the app, waits on conditions and takes screenshots.
 */
package ir.drasarex.carboy.main;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.SignedIn;
import ir.drasarex.carboy.ui.pages.main.MainActivity;
import start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainScreenTest {

    @Before
    public void signIn() {
        Fixture.signIn();
        // A known credit makes the wallet balance predictable, and cancelling leftover orders
        // keeps other tests' state out.
        Fixture.reset(SignedIn.MOBILE, 100000);
    }

    /** Five tabs, the services tab first; a switch shows its page (the shop's too) and toolbar; back returns, then leaves. */
    @Test
    public void tabsSwitchAndBack() throws Exception {
        StartApp.launch();
        // Waiting for the fifth tab's custom view makes sure every tab view exists before titles
        // and icons are read.
        Activity main = StartApp.until(() -> StartApp.current() instanceof MainActivity
                && ((TabLayout) StartApp.current().findViewById(R.id.mainActivityBottomNavigation)).getTabAt(4).getCustomView() != null, 10000);
        TabLayout tabs = main.findViewById(R.id.mainActivityBottomNavigation);
        ViewPager pager = main.findViewById(R.id.mainActivityViewPager);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.customTabTitle)).getText().toString());
            assertNotNull(((AppCompatImageView) tabs.getTabAt(i).getCustomView().findViewById(R.id.customTabIcon)).getDrawable());
        }
        assertEquals(Arrays.asList("Shop", "Wallet", "Services", "My services", "Profile"), titles);
        // The screen opens on index 2, the services tab, not on the first tab.
        assertEquals(2, pager.getCurrentItem());
        StartApp.screenshot("main-services");

        tabs.getTabAt(0).select();
        StartApp.runFor(500);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.shopRoot).isShown());
        // The shop logo carries an animation once its page shows.
        assertNotNull(main.findViewById(R.id.shopPageLogo).getAnimation());
        StartApp.screenshot("main-shop");

        tabs.getTabAt(3).select();
        StartApp.runFor(300);
        ((MainActivity) main).getSupportActionBar().setTitle("probe");
        assertEquals("probe", ((Toolbar) main.findViewById(R.id.reportPageToolbar)).getTitle());

        // The first back from another tab returns to services without finishing; a second back,
        // from services, finishes the activity.
        main.onBackPressed();
        StartApp.runFor(300);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(!main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** The bank gateway's return (a VIEW intent with data) opens the main screen on the wallet tab. */
    @Test
    public void gatewayReturnOpensWallet() throws Exception {
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("carboy://payment?result=ok"));
        // The intent is resolved through the manifest, so the check fails if MainActivity no
        // longer handles this scheme.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(back, 0);
        assertEquals(MainActivity.class.getName(), found.get(0).activityInfo.name);
        // With the component set, buildActivity starts the resolved activity and keeps the VIEW
        // action and data.
        back.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        TextView balance = main.findViewById(R.id.walletPageValue);
        // The balance arrives from the server asynchronously; the wait ends once it shows the
        // credit set in signIn.
        StartApp.until(() -> balance.getText().toString().startsWith("100,000"), 10000);
        // Index 1 is the wallet tab, going by the title order Shop, Wallet, Services, My services,
        // Profile.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.mainActivityViewPager)).getCurrentItem());
        assertEquals("100,000 Toman", balance.getText().toString());
    }
}
