/*
 * Covers push handling in two parts. The first feeds two messages straight into the messaging
 * service and reads the posted notifications. The one with a short text and a link must show the
 * short and long text and open the link; the one without data must open the splash screen. The
 * second signs in, clears the stored push tokens and launches the app. It waits until the server
 * holds a token, which must be the user id the push library reports.
 */
package ir.drasarex.carboy.main;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ir.drasarex.carboy.CustomerFirebaseMessagingService;
import ir.drasarex.carboy.SignedIn;
import ir.drasarex.carboy.ui.pages.main.MainActivity;
import ir.drasarex.carboy.ui.pages.splash.SplashScreenActivity;
import start.StartApp;
import stubserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PushTest {

    /** A message becomes a notification with title, short and long text, opening its link or the app. */
    @Test
    public void messageIsNotified() {
        // setupService creates the service and runs its onCreate before any message is delivered.
        CustomerFirebaseMessagingService service = Robolectric.setupService(CustomerFirebaseMessagingService.class);
        Map<String, String> data = new HashMap<>();
        data.put("shortText", "Your carboy is on the way");
        data.put("link", "https://app-home.example/news");
        service.onMessageReceived(new RemoteMessage(data, "Carboy", "Ali will be at your door at 10:00.", "Enabled"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); // notification ids are taken from the clock
        service.onMessageReceived(new RemoteMessage(Collections.emptyMap(), "Welcome", "Book your first service.", null));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The carboy channel must exist, having been created while the messages were handled.
        assertTrue(manager.getNotificationChannel("carboy") != null);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(2, posted.size());
        // The test does not rely on posting order: each notification is picked by its title.
        Notification linked = posted.get(0).extras.getString(Notification.EXTRA_TITLE).equals("Carboy") ? posted.get(0) : posted.get(1);
        Notification plain = linked == posted.get(0) ? posted.get(1) : posted.get(0);
        assertEquals("Your carboy is on the way", linked.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Ali will be at your door at 10:00.", linked.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // The PendingIntent's saved intent shows what a tap would start.
        Intent open = shadowOf(linked.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://app-home.example/news", open.getDataString());
        assertEquals(SplashScreenActivity.class.getName(), shadowOf(plain.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /** Opening the packages page sends the push id to the server. */
    @Test
    public void pushIdReachesServer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        SignedIn.seeded();
        String[] id = new String[1];
        // The lambda cannot assign a local variable, so it writes the reported user id into the
        // one-element array.
        OneSignal.idsAvailable((userId, registrationId) -> id[0] = userId);
        State.Customer customer = Fixture.reset(SignedIn.MOBILE, 100000);
        synchronized (StartApp.SERVER.state()) {
            // With the list emptied, the wait below can end only when this launch has sent a
            // token.
            customer.pushTokens.clear();
        }
        StartApp.launch();
        StartApp.until(() -> {
            synchronized (StartApp.SERVER.state()) {
                // The token list is read under the state's lock, like every other access to the
                // server state here.
                return StartApp.current() instanceof MainActivity && !customer.pushTokens.isEmpty();
            }
        }, 10000);
        synchronized (StartApp.SERVER.state()) {
            // Each stored token is an array whose first element must equal the reported user id.
            assertEquals(id[0], customer.pushTokens.get(0)[0]);
        }
    }
}
