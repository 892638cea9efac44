// Stand-in for the private network library com.ixdador.mbproto (not obtainable): plain JSON over HTTP.
package com.ixdador.mbproto.encryption.network;

import android.content.Context;

public class WebGateFactory {

    /**
     * Every operation is POSTed to url + "/" + operation.
     */
    public static WebGate getWebGate(Context context, String url) {
        return new WebGate(context, url);
    }
}
