/*
 * Builds a paged message-list request whose body is filled entirely in the private constructor,
 * with getRequest as the only public way to create one.
 */
package ir.drasarex.carboy.models.message.request;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public class MessageListRequest extends BaseRequest {

    private MessageListRequest(String code, int pageIndex, int pageSize, ConnectionHandler connectionHandler) {
        super(connectionHandler);
        // The fields are written in this order: API version, code, page index, page size. Swapping
        // two calls changes the body layout.
        writeInt32(Settings.apiVersion);
        writeString(code);
        writeInt32(pageIndex);
        writeInt32(pageSize);
    }

    @Override
    public int getCode() {
        return 5475873;
    }

    public static MessageListRequest getRequest(String code, int pageIndex, int pageSize, ConnectionHandler connectionHandler) {
        return new MessageListRequest(code, pageIndex, pageSize, connectionHandler);
    }
}
