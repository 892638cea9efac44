/*
 * Covers the launch path: the splash screen, the server's version gate, routing to the
 * location-access, start-up or main screen, and how the location-access screen handles a grant or
 * a denial. Each test starts the app with StartApp.launch and waits until StartApp.current changes
 * type. Permissions and login are set beforehand through the application shadow and the User
 * singleton. noForcedUpdate runs after every test and clears the server's forceUpdate flag under
 * the state's lock, so a test that turns it on doesn't carry it into the next.
 */
package ir.drasarex.carboy.splash;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.SignedIn;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.models.user.User;
import ir.drasarex.carboy.ui.pages.location_access.LocationAccessActivity;
import ir.drasarex.carboy.ui.pages.main.MainActivity;
import ir.drasarex.carboy.ui.pages.splash.SplashScreenActivity;
import ir.drasarex.carboy.ui.pages.startup.StartupActivity;
import start.StartApp;
import stubserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch, the version gate, routing and location access. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchTest {

    /**
     * The fine and coarse pair, granted, denied and revoked as a unit.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @After
    public void noForcedUpdate() {
        State state = StartApp.SERVER.state();
        synchronized (state) {
            state.version.forceUpdate = false;
        }
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void launcherStartsThroughTheApplicationAndTurnsTheLogo() throws Exception {
        Activity splash = StartApp.launch();
        assertTrue(splash instanceof SplashScreenActivity);
        // The running application must be the app's own G class.
        assertTrue(app() instanceof G);
        View logo = splash.findViewById(R.id.splash_logo);
        // The logo's animation may start after launch returns, so the test waits up to 2000 ms for
        // it.
        StartApp.until(() -> logo.getAnimation() != null, 2000);
        assertTrue(logo.isShown());
        assertNotNull(logo.getAnimation());
    }

    @Test
    public void routesByPermissionAndLogin() throws Exception {
        // Routing order: without location the app goes to location access; with location but
        // logged out it goes to start-up; once signed in it goes to the main screen.
        User.getInstance().loggedOut();
        StartApp.launch();
        assertTrue(StartApp.until(() -> StartApp.current() instanceof LocationAccessActivity, 8000) instanceof LocationAccessActivity);

        shadowOf(app()).grantPermissions(LOCATION);
        StartApp.launch();
        assertTrue(StartApp.until(() -> StartApp.current() instanceof StartupActivity, 8000) instanceof StartupActivity);

        SignedIn.seeded();
        StartApp.launch();
        assertTrue(StartApp.until(() -> StartApp.current() instanceof MainActivity, 8000) instanceof MainActivity);
    }

    @Test
    public void offlineOffersARetryThatChecksAgain() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so it can be restored before the retry.
        NetworkInfo online = manager.getActiveNetworkInfo();
        // A null active network makes the app see itself as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        Activity splash = StartApp.launch();
        View retry = splash.findViewById(R.id.carboySnackbarBtnTryAgain);
        assertTrue(StartApp.texts(splash.getWindow().getDecorView()).contains(splash.getString(R.string.INTERNET_NOT_AVAILABLE)));

        shadowOf(manager).setActiveNetworkInfo(online);
        retry.performClick();
        // Logged out and without location granted, the retry that finds the network back must
        // route to location access.
        User.getInstance().loggedOut();
        assertTrue(StartApp.until(() -> StartApp.current() != splash, 8000) instanceof LocationAccessActivity);
    }

    @Test
    public void forcedUpdateOpensTheServersUrlOrCloses() throws Exception {
        State state = StartApp.SERVER.state();
        synchronized (state) {
            // The forced update points at a URL that the update button must open.
            state.version.forceUpdate = true;
            state.version.url = "https://store.example/carboy.apk";
        }
        Activity splash = StartApp.launch();
        StartApp.until(() -> ShadowDialog.getLatestDialog() != null, 5000);
        // Update opens the URL in an ACTION_VIEW intent and finishes the splash.
        ShadowDialog.getLatestDialog().findViewById(R.id.locationServiceDialogBtnUpdate).performClick();
        Intent update = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals("https://store.example/carboy.apk", update.getDataString());
        assertTrue(splash.isFinishing());

        Activity again = StartApp.launch();
        // A second launch shows the dialog again; Close must finish the splash without starting
        // any screen.
        StartApp.until(() -> ShadowDialog.getLatestDialog().isShowing(), 5000);
        ShadowDialog.getLatestDialog().findViewById(R.id.locationServiceDialogBtnClose).performClick();
        assertTrue(again.isFinishing());
        assertSame(null, shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void locationAccessRoutesOnWhetherGrantedOrDenied() throws Exception {
        User.getInstance().loggedOut();
        // The loop runs the grant case first and the denial case second.
        for (boolean grant : new boolean[]{true, false}) {
            StartApp.launch();
            Activity access = StartApp.until(() -> StartApp.current() instanceof LocationAccessActivity, 8000);
            access.findViewById(R.id.locationAccessPageBtnAccept).performClick();
            // The shadow only records the request, so the test grants in the application shadow
            // and delivers the result by hand.
            ShadowActivity.PermissionsRequest request = shadowOf(access).getLastRequestedPermission();
            if (grant) {
                shadowOf(app()).grantPermissions(LOCATION);
            }
            int result = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            access.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result, result});
            // Both outcomes route to the start-up screen.
            assertTrue(StartApp.until(() -> StartApp.current() != access, 5000) instanceof StartupActivity);
            // The denied toast appears only in the denial case.
            assertEquals(!grant, access.getString(R.string.access_location_denied).equals(ShadowToast.getTextOfLatestToast()));
            if (grant) {
                // Revoked so the next pass finds no location and reaches the access screen again.
                shadowOf(app()).denyPermissions(LOCATION);
            }
        }
        assertFalse(User.getInstance().isLogin());
    }
}
