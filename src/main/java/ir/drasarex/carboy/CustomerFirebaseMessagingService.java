/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification.
 * onMessageReceived reads the title, body and sound from the notification payload, and optional
 * link, type and shortText values from the data map. It then hands them to sendNotification. That
 * method builds the tap action, which opens the link if one is given and the splash screen
 * otherwise, and posts the notification on the "carboy" channel.
 */
package ir.drasarex.carboy;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import ir.drasarex.carboy.ui.pages.splash.SplashScreenActivity;
import ir.drasarex.carboy.utils.NotificationUtils;

import java.util.Map;

public class CustomerFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    private NotificationUtils notificationUtils;

    public CustomerFirebaseMessagingService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Title, body and sound come from getNotification(), so a message handled here is expected
        // to carry a notification payload and not only data.
        String title = remoteMessage.getNotification().getTitle();
        String message = remoteMessage.getNotification().getBody();
        String sound = remoteMessage.getNotification().getSound();
        Map<String, String> data = remoteMessage.getData();
        String link = null;
        // A missing key leaves the value null. A null shortText gives the collapsed notification
        // no content text, while the full body still shows in the expanded big-text style.
        if (data.containsKey("link")) {
            link = data.get("link");
        }
        String type = null;
        if (data.containsKey("type")) {
            type = data.get("type");
        }

        String shortText = null;
        if (data.containsKey("shortText")) {
            shortText = data.get("shortText");
        }

        // Sound is turned on only when the payload's sound is exactly "Enabled". Calling equals on
        // the literal also handles a null sound, which counts as disabled.
        sendNotification(title, shortText, message, "Enabled".equals(sound), link, type);

    }
    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private void sendNotification(String title, String shortText, String messageBody, boolean enableSound, String link, String type) {
        Intent[] intents = new Intent[1];
        // An empty link string is handled like a missing link and falls back to the splash screen.
        if (link != null && link.length() > 0) {
            Intent notificationIntent = new Intent(Intent.ACTION_VIEW);
            // CLEAR_TOP with NEW_TASK lets the tapped notification start the activity from outside
            // any task. If the target activity is already running, the activities above it are
            // closed.
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            notificationIntent.setData(Uri.parse(link));
            intents[0] = notificationIntent;
        } else {
            Intent notificationIntent = new Intent(this, SplashScreenActivity.class);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intents[0] = notificationIntent;
        }
        // The request code is the current time in milliseconds cut down to an int, so
        // notifications posted at different moments get separate PendingIntents instead of
        // replacing each other. FLAG_ONE_SHOT allows each one to be used only once.
        PendingIntent pendingIntent = PendingIntent.getActivities(this, (int) System.currentTimeMillis() /* Request code */, intents,
                PendingIntent.FLAG_ONE_SHOT);

        // The default notification sound URI is looked up every time but attached only when
        // enableSound is true.
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // On Android 8 and later the notification appears only on the channel "carboy", created
        // below.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "carboy")
                .setSmallIcon(R.drawable.logocblaunch)
                .setContentTitle(title)
                .setContentText(shortText)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.logocblaunch));

        if (enableSound) {
            notificationBuilder.setSound(defaultSoundUri);
        }

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists does not make a second channel. Doing this on
        // every message therefore just makes sure "carboy" exists before notify posts to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel("carboy",
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }

        // The id also comes from the current time, so each message shows as its own notification
        // rather than updating the one before it.
        notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.build());
    }
}
