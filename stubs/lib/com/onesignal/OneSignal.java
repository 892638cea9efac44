// Stand-in for the OneSignal SDK (com.onesignal), which no registry here serves. There is no push
// service: the user id is generated locally, once per process.
package com.onesignal;

import java.util.UUID;

public final class OneSignal {
    private static final String USER_ID = UUID.randomUUID().toString();

    public interface IdsAvailableHandler {
        void idsAvailable(String userId, String registrationId);
    }

    private OneSignal() {
    }

    /**
     * Calls back at once with this device's id; there is no push registration id.
     */
    public static void idsAvailable(IdsAvailableHandler handler) {
        handler.idsAvailable(USER_ID, null);
    }
}
