/*
 * Builds the request for one page of a user's cars. The private constructor writes the API
 * version, page index, page count and user id into the payload in that order, and getRequest is
 * the only way to create one.
 */
package ir.drasarex.carboy.models.car.request;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public final class CarListRequest extends BaseRequest {
    private CarListRequest(final long userId, final int pageIndex, final int pageCount, final ConnectionHandler connectionHandler) {
        super(connectionHandler);
        writeInt32(Settings.apiVersion);
        writeInt32(pageIndex);
        writeInt32(pageCount);
        writeInt64(userId);
    }

    @Override
    public int getCode() {
        // Fixed code that identifies this request type; each request class shown here returns a
        // different value.
        return 0x97ef86;
    }


    public static CarListRequest getRequest(final long userId, final int pageIndex, final int pageCount, final ConnectionHandler connectionHandler) {
        return new CarListRequest(userId, pageIndex, pageCount, connectionHandler);
    }
}
