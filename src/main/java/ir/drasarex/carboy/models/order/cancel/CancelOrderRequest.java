/*
 * Builds a request to cancel one service order, writing the API version and the order id into the
 * body during construction via getRequest.
 */
package ir.drasarex.carboy.models.order.cancel;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public final class CancelOrderRequest extends BaseRequest {

    private CancelOrderRequest(long serviceOrderId, ConnectionHandler connectionHandler) {
        super(connectionHandler);
        writeInt32(Settings.apiVersion);
        // The version comes first, then the order id as a 64-bit value, and that order must be
        // kept.
        writeInt64(serviceOrderId);
    }

    @Override
    public int getCode() {
        return 6397171;
    }

    public static CancelOrderRequest getRequest(long serviceOrderId, ConnectionHandler connectionHandler) {
        return new CancelOrderRequest(serviceOrderId, connectionHandler);
    }
}
