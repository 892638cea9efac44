/*
 * Holds the result of a cancel-order call: an int code and a message text.
 */
package ir.drasarex.carboy.models.order.cancel;

public interface CancelOrder {
    int getCode();

    String getMessage();
}
