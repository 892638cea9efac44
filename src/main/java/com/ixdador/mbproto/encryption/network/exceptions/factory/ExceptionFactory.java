/*
 * Builds an exception object from a numeric error code and the server's description text, and
 * returns it rather than throwing it, so the caller decides whether to raise it or pass it on.
 * getException picks the type from the code alone. getVerificationException does the same but
 * splits code 400 further by keywords found in the description.
 */
package com.ixdador.mbproto.encryption.network.exceptions.factory;

import com.ixdador.mbproto.encryption.network.exceptions.NotFoundException;
import com.ixdador.mbproto.encryption.network.exceptions.PhoneCodeHashEmpty;
import com.ixdador.mbproto.encryption.network.exceptions.RequestFailedException;
import com.ixdador.mbproto.encryption.network.exceptions.RequestInputArgumentException;
import com.ixdador.mbproto.encryption.network.exceptions.ServerResponseException;
import com.ixdador.mbproto.encryption.network.exceptions.VerificationCodeExpired;
import com.ixdador.mbproto.encryption.network.exceptions.VerificationCodeInvalidException;

public class ExceptionFactory {

    /**
     * Codes 1000 and any code without its own case both give RequestFailedException. For example,
     * 401 or 406 falls to the default and becomes a RequestFailedException.
     */
    public static Throwable getException(int code, String description) {

        Throwable exception;
        switch (code)
        {
            case 1000:
                exception = new RequestFailedException(description);
                break;
            case 400:
                exception = new RequestInputArgumentException(description);
                break;
            case 404:
                exception = new NotFoundException(description);
                break;
            case 500:
                exception = new ServerResponseException(description);
                break;
            default:
                exception = new RequestFailedException(description);
                break;
        }
        return  exception;
    }

    /**
     * The keyword checks run in a fixed order: INVALID, then EXPIRED, then EMPTY, and the first
     * match wins. A description such as "CODE_INVALID_EXPIRED" therefore gives
     * VerificationCodeInvalidException. String.contains is case-sensitive, so "invalid" in lower
     * case matches nothing.
     */
    public static Throwable getVerificationException(int errorCode, String description) {
        Throwable exception;
        switch (errorCode)
        {

            case 1000:
                exception = new RequestFailedException(description);
                break;

            case 400:
                // A null description fails all three keyword checks and reaches the general 400
                // exception.
                if ((description != null) && (description.contains("INVALID"))) {
                    exception = new VerificationCodeInvalidException(description);
                    break;
                }
                if ((description != null) && (description.contains("EXPIRED"))) {
                    exception = new VerificationCodeExpired(description);
                    break;
                }
                if ((description != null) && (description.contains("EMPTY"))) {
                    exception = new PhoneCodeHashEmpty(description);
                    break;
                }
                // unrecognized 400 messages get the general RequestInputArgumentException
                exception = new RequestInputArgumentException(description);
                break;
            case 404:
                exception = new NotFoundException(description);
                break;

            case 500:
                exception = new ServerResponseException(description);
                break;

            default:
                exception = new RequestFailedException(description);
                break;
        }
        return  exception;
    }

}
