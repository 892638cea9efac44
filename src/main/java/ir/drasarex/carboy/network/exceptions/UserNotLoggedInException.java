package ir.drasarex.carboy.network.exceptions;

/**
 * Unchecked; raised by the session check when no user is logged in on this device.
 */
public class UserNotLoggedInException extends RuntimeException {
    public UserNotLoggedInException() {
    }
}
