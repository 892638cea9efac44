/*
 * Builds a request for one service order, writing the API version and then the 64-bit order id
 * into the body when getRequest constructs it.
 */
package ir.drasarex.carboy.models.order.request;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public class GetServiceOrderRequest extends BaseRequest {

    private GetServiceOrderRequest(long serviceOrderID, ConnectionHandler connectionHandler) {
        super(connectionHandler);
        writeInt32(Settings.apiVersion);
        // This is the same body layout as CancelOrderRequest, and the two differ only in getCode.
        writeInt64(serviceOrderID);
    }

    @Override
    public int getCode() {
        return 5443926;
    }

    public static GetServiceOrderRequest getRequest(long serviceOrderID, ConnectionHandler connectionHandler) {
        return new GetServiceOrderRequest(serviceOrderID, connectionHandler);
    }
}
