/*
 * Builds a request for a single message identified by a long id, and writes the body when
 * getRequest constructs it.
 */
package ir.drasarex.carboy.models.message.request;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public class MessageRequest extends BaseRequest {


    private MessageRequest(long messageId, ConnectionHandler connectionHandler) {
        super(connectionHandler);
        // The API version goes first as a 32-bit int, then the message id as a 64-bit value.
        writeInt32(Settings.apiVersion);
        writeInt64(messageId);
    }

    @Override
    public int getCode() {
        return 9944164;
    }

    public static MessageRequest getRequest(long messageId, ConnectionHandler connectionHandler) {
        return new MessageRequest(messageId, connectionHandler);
    }
}
