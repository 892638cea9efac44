/*
 * View callbacks reporting a missing internet connection or a general error, each with a string.
 */
package ir.drasarex.carboy.base.view;

public interface IMessage {
    void internetNotAvailable(String arg);
    void errorOccurred(String arg);
}
