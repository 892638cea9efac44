/*
 * Describes one message: its ID, read flag, register date, value and type.
 */
package ir.drasarex.carboy.models.message;

public interface Message {
    long getId();

    boolean isRead();

    String getRegisterDate();

    String getValue();

    int getType();
}
