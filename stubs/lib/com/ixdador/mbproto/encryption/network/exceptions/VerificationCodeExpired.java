// Stand-in for the private network library com.ixdador.mbproto (not obtainable): plain JSON over HTTP.
package com.ixdador.mbproto.encryption.network.exceptions;

/**
 * getMessage() is the server's description, verbatim.
 */
public class VerificationCodeExpired extends Exception {

    public VerificationCodeExpired(String message) {
        super(message);
    }
}
