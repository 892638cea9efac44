package ir.drasarex.carboy.utils;

/**
 * Notification helper; the messaging service only keeps a field of this type.
 */
public class NotificationUtils {
}
