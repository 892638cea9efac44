// Stand-in for the private network library com.ixdador.mbproto (not obtainable): plain JSON over HTTP.
package com.ixdador.mbproto.encryption.model;

public class Result {

    private final String message;

    public Result(String message) {
        this.message = message;
    }

    /**
     * The JSON text of the server's reply payload.
     */
    public String getMessage() {
        return message;
    }
}
