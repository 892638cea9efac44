/*
 * Exercises the profile tab of MainActivity and each screen it opens, reading and writing the
 * shared server state STATE under its monitor. profileTab launches the app with location granted,
 * waits for MainActivity and selects the fifth bottom tab. open calls profileTab again, taps one
 * profile button and waits for the target screen. freshUser registers a new customer through the
 * app's ServerApi, so password, message and order changes don't touch the seeded customer, while
 * message and order insert records straight into the state. pull fakes a downward drag to trigger
 * pull-to-refresh, and accept clears toasts before it taps save, so the toast it waits for is a
 * new answer.
 */
package ir.drasarex.carboy.profile;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.SignedIn;
import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.models.user.User;
import ir.drasarex.carboy.ui.pages.main.MainActivity;
import ir.drasarex.carboy.ui.pages.main.profile.cars.MyCarsActivity;
import ir.drasarex.carboy.ui.pages.main.profile.coupons.MyCouponsActivity;
import ir.drasarex.carboy.ui.pages.main.profile.edit.EditProfileActivity;
import ir.drasarex.carboy.ui.pages.main.profile.inbox.InboxActivity;
import ir.drasarex.carboy.ui.pages.main.profile.locations.MyLocationsActivity;
import ir.drasarex.carboy.ui.pages.main.profile.setting.SettingActivity;
import ir.drasarex.carboy.ui.pages.report.ReportActivity;
import ir.drasarex.carboy.ui.pages.user_mobile_verification.UserMobileVerificationActivity;
import ir.drasarex.carboy.ui.views.MyEt;
import start.StartApp;
import stubserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile tab and the screens it opens, from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileTest {

    /**
     * One state object shared with the server; every test writes to it inside synchronized blocks
     * on it.
     */
    private static final State STATE = StartApp.SERVER.state();

    @Test
    public void profileShowsUserAndUnreadCountAndOpensEachScreen() throws Exception {
        SignedIn.seeded();
        State.Customer c = STATE.customers.get(SignedIn.MOBILE);
        // Marks every seeded message unread, so the badge should equal the total message count.
        synchronized (STATE) {
            for (State.Message m : c.messages) m.read = false;
        }
        Activity main = profileTab();
        TextView badge = main.findViewById(R.id.profilePageUnreadCount);
        // The badge appears only once the unread count has loaded.
        StartApp.until(badge::isShown, 5000);
        StartApp.screenshot("profile");
        assertEquals(c.name + " " + c.family, text(main, R.id.profilePageName));
        assertEquals(SignedIn.MOBILE, text(main, R.id.profilePageMobile));
        assertEquals(String.valueOf(c.messages.size()), badge.getText().toString());

        // buttons and screens are parallel arrays: a tap on buttons[i] must start screens[i].
        int[] buttons = {R.id.profilePageEditProfile, R.id.profilePageSetting, R.id.profilePageInbox,
                R.id.profilePageFavoritePlaces, R.id.profilePageMyCars, R.id.profilePageReports, R.id.profilePageCoupons};
        Class<?>[] screens = {EditProfileActivity.class, SettingActivity.class, InboxActivity.class,
                MyLocationsActivity.class, MyCarsActivity.class, ReportActivity.class, MyCouponsActivity.class};
        // Clears earlier recorded starts, so each getNextStartedActivity returns the intent from
        // the click just made.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void editProfileSavesDetailsAndChangesPassword() throws Exception {
        // The new customer's password is "first1", which is the current password used below.
        String mobile = freshUser("first1");
        Activity edit = open(R.id.profilePageEditProfile, EditProfileActivity.class);
        StartApp.screenshot("edit_profile");
        type(edit, R.id.editProfileInputName, "Nika");
        type(edit, R.id.editProfileInputFamily, "Sadri");
        type(edit, R.id.editProfileInputEmail, "nika@example.com");
        accept(edit);
        assertEquals(edit.getString(R.string.success), ShadowToast.getTextOfLatestToast());
        State.Customer c = STATE.customers.get(mobile);
        assertEquals(Arrays.asList("Nika", "Sadri", "nika@example.com"), Arrays.asList(c.name, c.family, c.email));
        // The in-memory User singleton and the header text are updated along with the server
        // record.
        assertEquals("Nika Sadri", User.getInstance().getFullName());
        assertEquals("Nika Sadri", text(edit, R.id.editProfileName));

        // A wrong current password gives argument_error and leaves the stored password unchanged.
        type(edit, R.id.editProfileInputCurrentPassword, "wrong1");
        type(edit, R.id.editProfileInputNewPassword, "second2");
        accept(edit);
        assertEquals(edit.getString(R.string.argument_error), ShadowToast.getTextOfLatestToast());
        assertEquals("first1", c.password);

        // The new-password field still holds "second2", so only the current password is typed
        // again.
        type(edit, R.id.editProfileInputCurrentPassword, "first1");
        accept(edit);
        assertEquals(edit.getString(R.string.success), ShadowToast.getTextOfLatestToast());
        assertEquals("second2", c.password);
        SignedIn.as(mobile, "second2");
    }

    @Test
    public void settingsOpenLinksAndLogOut() throws Exception {
        String mobile = freshUser("secret9");
        Activity setting = open(R.id.profilePageSetting, SettingActivity.class);
        StartApp.screenshot("setting");
        setting.findViewById(R.id.settingPageHelp).performClick();
        // Help opens the server's help link as the intent data.
        assertEquals(STATE.commonLinks.help, shadowOf(setting).getNextStartedActivity().getDataString());
        setting.findViewById(R.id.settingPageAboutUs).performClick();
        Intent about = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, about.getAction());
        assertEquals(STATE.commonLinks.aboutUs, about.getDataString());

        // Logout must land on mobile verification, clear the login flag and leave no server
        // session for this mobile.
        setting.findViewById(R.id.settingPageLogout).performClick();
        StartApp.until(() -> StartApp.current() instanceof UserMobileVerificationActivity, 5000);
        assertTrue(StartApp.current() instanceof UserMobileVerificationActivity);
        assertFalse(User.getInstance().isLogin());
        synchronized (STATE) {
            for (State.Session s : STATE.sessions.values()) assertFalse(mobile.equals(s.mobile));
        }
    }

    @Test
    public void inboxListsMessagesNewestFirstAndRefreshes() throws Exception {
        String mobile = freshUser("secret9");
        // With this message added the badge reads 2, so a freshly registered customer already has
        // one message.
        message(mobile, "2024/06/02", "Order CB-1 was cancelled by the operator.");
        Activity main = profileTab();
        TextView badge = main.findViewById(R.id.profilePageUnreadCount);
        StartApp.until(badge::isShown, 5000);
        assertEquals("2", badge.getText().toString());

        Activity inbox = open(R.id.profilePageInbox, InboxActivity.class);
        RecyclerView list = inbox.findViewById(R.id.inboxPageRecyclerView);
        StartApp.until(() -> list.getChildCount() == 2, 5000);
        StartApp.screenshot("inbox");
        // Rows read newest first: this message and its date, then the older message with
        // STATE.today as its date.
        assertEquals(Arrays.asList("Order CB-1 was cancelled by the operator.", "2024/06/02",
                STATE.customers.get(mobile).messages.get(1).text, STATE.today), StartApp.texts(list));

        // Inserted at the front, so after the refresh the newest message comes first among three
        // rows.
        message(mobile, "2024/06/03", "Order CB-2: your carboy is now Ali Rezaei.");
        pull(inbox.findViewById(R.id.inboxPageRefreshLayout));
        StartApp.until(() -> list.getChildCount() == 3, 5000);
        assertEquals("Order CB-2: your carboy is now Ali Rezaei.", StartApp.texts(list).get(0));

        // Opening the inbox marks the messages read, so once the main screen resumes the badge
        // must hide.
        inbox.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        StartApp.until(() -> !badge.isShown(), 5000);
        assertFalse(badge.isShown());
    }

    @Test
    public void couponsListRegisterAndRejectCodes() throws Exception {
        SignedIn.seeded();
        State.Customer c = STATE.customers.get(SignedIn.MOBILE);
        synchronized (STATE) {
            // Keeps only SAVE30K and restores its uses, so the list starts with exactly one row.
            c.coupons.removeIf(k -> !k.card.code.equals("SAVE30K"));
            c.coupons.forEach(k -> k.remain = k.card.uses);
        }
        Activity coupons = open(R.id.profilePageCoupons, MyCouponsActivity.class);
        RecyclerView list = coupons.findViewById(R.id.myCouponsPageRecyclerView);
        StartApp.until(() -> list.getChildCount() == 1, 5000);
        assertEquals(Arrays.asList("30,000 off", "14 " + coupons.getString(R.string.remain_day)), StartApp.texts(list));

        type(coupons, R.id.myCouponsEdtCoupon, "WELCOME20");
        coupons.findViewById(R.id.myCouponsPageBtnNew).performClick();
        StartApp.until(() -> list.getChildCount() == 2, 5000);
        // The registered code is shown as a second row, and the input field is cleared.
        assertEquals(Arrays.asList("Welcome 20%", "30 " + coupons.getString(R.string.remain_day)), StartApp.texts(list.getChildAt(1)));
        assertEquals("", ((MyEt) coupons.findViewById(R.id.myCouponsEdtCoupon)).getText());
        assertTrue(c.coupons.stream().anyMatch(k -> k.card.code.equals("WELCOME20")));

        StartApp.runFor(2100);
        StartApp.screenshot("coupons");
        type(coupons, R.id.myCouponsEdtCoupon, "NOSUCH1");
        coupons.findViewById(R.id.myCouponsPageBtnNew).performClick();
        // An unknown code gives the invalid_gift_card toast.
        StartApp.until(() -> ShadowToast.getTextOfLatestToast() != null, 5000);
        assertEquals(coupons.getString(R.string.invalid_gift_card), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inviteSharesTheServersText() throws Exception {
        SignedIn.seeded();
        Activity main = profileTab();
        // getNextStartedActivityForResult pops one recorded start each time, so the loop drains
        // all of them and the next one comes from the invite tap.
        while (shadowOf(main).getNextStartedActivityForResult() != null) {
            // drop the screens started so far
        }
        main.findViewById(R.id.profilePageInvite).performClick();
        // peek leaves the start in place; the get on the next line removes it.
        StartApp.until(() -> shadowOf(main).peekNextStartedActivityForResult() != null, 5000);
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT, and its text must be the
        // server's share text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(STATE.shareText, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void pastOrdersMatchTheReportsTabRefreshAndGoBack() throws Exception {
        String mobile = freshUser("secret9");
        // This order uses package 0; an order in any other state uses package 1.
        order(mobile, 3);
        Activity main = profileTab();
        RecyclerView tab = main.findViewById(R.id.reportServicesPageRecycler);
        // The report list embedded in the tab must show the single order before the Reports screen
        // opens.
        StartApp.until(() -> tab.getChildCount() == 1, 5000);

        Activity report = open(R.id.profilePageReports, ReportActivity.class);
        RecyclerView list = report.findViewById(R.id.reportServicesPageRecycler);
        StartApp.until(() -> list.getChildCount() == 1, 5000);
        StartApp.screenshot("past_orders");
        // Both lists must render the same texts row for row.
        assertEquals(StartApp.texts(tab), StartApp.texts(list));

        order(mobile, 5);
        pull(report.findViewById(R.id.reportServicesPageRefresher));
        StartApp.until(() -> list.getChildCount() == 2, 5000);
        // The order just added comes first and shows the cancel_by_customer text.
        assertTrue(StartApp.texts(list.getChildAt(0)).contains(report.getString(R.string.cancel_by_customer)));

        Toolbar toolbar = report.findViewById(R.id.reportActivityToolbar);
        // The toolbar's navigation button is an ImageButton child; clicking it must finish the
        // screen.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(report.isFinishing());
    }

    /** Signs in a new customer, registered through the app's ServerApi as the sign-up screen does. */
    private static String freshUser(String password) {
        // "0938" plus the last seven digits of nanoTime, zero-padded; for example, a value ending
        // in 0000042 gives 09380000042, so each run gets a fresh mobile.
        String mobile = String.format("0938%07d", System.nanoTime() % 10000000);
        ServerApi api = G.getInstance().getComponent().serverApi();
        // Session start, the DH step with the SMS code the server recorded, then registration,
        // each made blocking so the user exists before the method returns.
        api.initializeSession(mobile).blockingAwait();
        api.initializeDH(StartApp.SERVER.lastSms(mobile)).blockingGet();
        User.getInstance().setUserModel(api.registerUser(password, "Nima", "Jafari").blockingGet());
        return mobile;
    }

    private static Activity profileTab() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        StartApp.launch();
        Activity main = StartApp.until(() -> StartApp.current() instanceof MainActivity, 10000);
        ((TabLayout) main.findViewById(R.id.mainActivityBottomNavigation)).getTabAt(4).select();
        StartApp.runFor(300);
        return main;
    }

    private static Activity open(int button, Class<? extends Activity> screen) throws Exception {
        // Each call relaunches the app and reopens the profile tab before it taps.
        profileTab().findViewById(button).performClick();
        Activity activity = StartApp.until(() -> screen.isInstance(StartApp.current()), 5000);
        // Gives the opened screen 1000 ms to load its data.
        StartApp.runFor(1000);
        return activity;
    }

    private static void accept(Activity edit) throws Exception {
        // The reset makes the null check below wait for a toast produced by this click.
        ShadowToast.reset();
        edit.findViewById(R.id.editProfileAcceptButton).performClick();
        StartApp.until(() -> ShadowToast.getTextOfLatestToast() != null, 5000);
    }

    private static void type(Activity activity, int field, String value) {
        ((MyEt) activity.findViewById(field)).getEditText().setText(value);
    }

    private static String text(Activity activity, int id) {
        List<String> texts = StartApp.texts(activity.findViewById(id));
        // Returns the view's first text, or "" when it has none.
        return texts.isEmpty() ? "" : texts.get(0);
    }

    private static void pull(View layout) {
        // All four events share one timestamp t and the horizontal center x.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // DOWN at y 20, MOVE to 200 and then 500, UP at 500: a 480 px drag downward.
        for (float[] e : new float[][]{{MotionEvent.ACTION_DOWN, 20}, {MotionEvent.ACTION_MOVE, 200},
                {MotionEvent.ACTION_MOVE, 500}, {MotionEvent.ACTION_UP, 500}}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, (int) e[0], x, e[1], 0));
        }
    }

    private static void message(String mobile, String date, String text) {
        synchronized (STATE) {
            State.Message m = new State.Message();
            // nanoTime serves as an id that differs from call to call.
            m.id = System.nanoTime();
            m.date = date;
            m.text = text;
            // Added at index 0, so the message counts as the newest.
            STATE.customers.get(mobile).messages.add(0, m);
        }
    }

    /** An order of the customer in the given state, on the seeded customer's car and address. */
    private static void order(String mobile, int state) {
        synchronized (STATE) {
            State.Customer seeded = STATE.customers.get(SignedIn.MOBILE);
            State.Order o = new State.Order();
            o.id = System.nanoTime();
            o.customer = STATE.customers.get(mobile);
            // State 3 takes package 0; any other state takes package 1.
            o.pkg = STATE.packages.get(state == 3 ? 0 : 1);
            // The car and the address are borrowed from the seeded customer, so that customer
            // needs at least one of each.
            o.car = seeded.cars.get(0);
            o.address = seeded.addresses.get(0);
            // Uses whichever slot the map iterates first.
            o.slot = STATE.slots.values().iterator().next();
            o.state = state;
            STATE.orders.put(o.id, o);
        }
    }
}
