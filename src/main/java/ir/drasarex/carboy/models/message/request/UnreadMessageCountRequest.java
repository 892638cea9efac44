/*
 * Builds an unread-message-count request whose body carries only the API version, written once in
 * the constructor that getRequest reaches.
 */
package ir.drasarex.carboy.models.message.request;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public class UnreadMessageCountRequest extends BaseRequest {

    private UnreadMessageCountRequest(ConnectionHandler connectionHandler) {
        super(connectionHandler);
        // There are no parameters, so every instance writes an identical body.
        writeInt32(Settings.apiVersion);
    }

    @Override
    public int getCode() {
        return 12318583;
    }


    public static UnreadMessageCountRequest getRequest(ConnectionHandler connectionHandler) {
        return new UnreadMessageCountRequest(connectionHandler);
    }
}
