/*
 * Broadcast receiver that hands each incoming push intent to the OneSignal GCM receiver first,
 * then logs the intent's data string.
 */
package ir.drasarex.carboy.receivers;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.onesignal.GcmBroadcastReceiver;

public class OneSignalReceiver extends GcmBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        Log.i("onesignal", "message received" + intent.getDataString());
    }
}
