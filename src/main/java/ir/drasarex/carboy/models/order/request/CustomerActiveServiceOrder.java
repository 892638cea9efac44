/*
 * Builds a request whose body is just the API version, written at construction through getRequest.
 * Unlike GetServiceOrderRequest, it takes no order id.
 */
package ir.drasarex.carboy.models.order.request;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public class CustomerActiveServiceOrder extends BaseRequest {

    private CustomerActiveServiceOrder(ConnectionHandler connectionHandler) {
        super(connectionHandler);
        // Every instance writes the same body.
        writeInt32(Settings.apiVersion);
    }

    @Override
    public int getCode() {
        return 8368108;
    }

    public static CustomerActiveServiceOrder getRequest(ConnectionHandler connectionHandler) {
        return new CustomerActiveServiceOrder(connectionHandler);
    }
}
