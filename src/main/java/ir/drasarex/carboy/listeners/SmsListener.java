/*
 * Callback handing the text of a received message to its implementer.
 */
package ir.drasarex.carboy.listeners;

public interface SmsListener {
    void messageReceived(String messageText);
}
