/*
 * Unchecked exception for an order that was not registered. Its four constructors pass the message
 * and cause straight to RuntimeException, so neither one is required.
 */
package ir.drasarex.carboy.network.exceptions;

public class OrderNotRegisteredException extends RuntimeException {
    public OrderNotRegisteredException() {
        super();
    }

    public OrderNotRegisteredException(String message) {
        super(message);
    }

    public OrderNotRegisteredException(String message, Throwable cause) {
        super(message, cause);
    }

    public OrderNotRegisteredException(Throwable cause) {
        super(cause);
    }
}
