/*
 * Builds the request for the shared links; its payload is only the API version, and getRequest is
 * the single way to create it.
 */
package ir.drasarex.carboy.models.comon.request;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public class GetCommonLinkRequest extends BaseRequest {
    private GetCommonLinkRequest(final ConnectionHandler connectionHandler) {
        super(connectionHandler);
        writeInt32(Settings.apiVersion);
    }

    @Override
    public int getCode() {
        // The payload carries no arguments, so this code alone distinguishes this request from the
        // others.
        return 0xe3cc3f;
    }

    public static GetCommonLinkRequest getRequest(final ConnectionHandler connectionHandler) {
        return new GetCommonLinkRequest(connectionHandler);
    }
}
