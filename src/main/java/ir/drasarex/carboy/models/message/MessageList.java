/*
 * Exposes a set of messages as an array.
 */
package ir.drasarex.carboy.models.message;

public interface MessageList {
    Message[] getMessages();
}
