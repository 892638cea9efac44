/*
 * Placeholder CancelOrder with code -1 and an empty message, which CancelOrderFactory returns when
 * parsing gives no usable result.
 */
package ir.drasarex.carboy.models.order.cancel;

public class NullCancelOrder implements CancelOrder {
    @Override
    public int getCode() {
        return -1;
    }

    @Override
    public String getMessage() {
        return "";
    }
}
