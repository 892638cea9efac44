/*
 * Unchecked exception signalling that there is no internet access, with an optional message and no
 * cause.
 */
package ir.drasarex.carboy.network.exceptions;

public class NoInternetAccessException extends RuntimeException {
    public NoInternetAccessException() {
    }

    public NoInternetAccessException(String message) {
        super(message);
    }
}
