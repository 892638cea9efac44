// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService, which no registry here serves.
// No push service stands behind it: messages reach onMessageReceived only when something (a test)
// calls it.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
