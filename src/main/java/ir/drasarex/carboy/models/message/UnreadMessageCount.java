/*
 * Exposes a count of unread messages as a long.
 */
package ir.drasarex.carboy.models.message;

public interface UnreadMessageCount {
    long getCount();
}
