// Stand-in for the private network library com.ixdador.mbproto (not obtainable): plain JSON over HTTP.
package com.ixdador.mbproto.encryption.network.exceptions;

/**
 * getMessage() is the server's description, verbatim.
 */
public class VerificationCodeInvalidException extends Exception {

    public VerificationCodeInvalidException(String message) {
        super(message);
    }
}
