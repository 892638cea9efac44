/*
 * Unchecked exception for an invalid payment. The four constructors hand any message and cause
 * unchanged to RuntimeException.
 */
package ir.drasarex.carboy.network.exceptions;

public class PaymentInvalidException extends RuntimeException {
    public PaymentInvalidException() {
        super();
    }

    public PaymentInvalidException(String message) {
        super(message);
    }

    public PaymentInvalidException(String message, Throwable cause) {
        super(message, cause);
    }

    public PaymentInvalidException(Throwable cause) {
        super(cause);
    }
}
