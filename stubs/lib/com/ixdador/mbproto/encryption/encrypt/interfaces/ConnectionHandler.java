// Stand-in for the private network library com.ixdador.mbproto (not obtainable): plain JSON over HTTP.
package com.ixdador.mbproto.encryption.encrypt.interfaces;

import com.ixdador.mbproto.encryption.model.Result;

/**
 * Exactly one of the two methods is called per request, on a library thread.
 */
public interface ConnectionHandler {

    void onResultReceived(Result result);

    void onRequestFailed(Throwable throwable);
}
