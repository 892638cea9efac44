// Stand-in for the OneSignal SDK's GcmBroadcastReceiver (com.onesignal), which no registry here
// serves. No push service delivers to it, so it has nothing to handle.
package com.onesignal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GcmBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
