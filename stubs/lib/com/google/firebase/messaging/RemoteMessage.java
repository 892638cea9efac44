// Stand-in for Firebase Cloud Messaging's RemoteMessage, which no registry here serves.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A received push message: its data payload and its notification part.
 */
public class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(Map<String, String> data, String title, String body, String sound) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
        // Unlike Firebase, where getNotification gives null for a data-only message, this stub
        // always builds a Notification, even when all three strings are null.
        this.notification = new Notification(title, body, sound);
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final String sound;

        private Notification(String title, String body, String sound) {
            this.title = title;
            this.body = body;
            this.sound = sound;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getSound() {
            return sound;
        }
    }
}
