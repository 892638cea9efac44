/*
 * Builds an order-list request whose body holds only the API version, written in the private
 * constructor that getRequest reaches.
 */
package ir.drasarex.carboy.models.order.report.request;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public class GetOrderListRequest extends BaseRequest {

    private GetOrderListRequest(ConnectionHandler connectionHandler) {
        super(connectionHandler);
        // No filter or paging values are sent.
        writeInt32(Settings.apiVersion);
    }

    @Override
    public int getCode() {
        return 8466719;
    }

    public static GetOrderListRequest getRequest(ConnectionHandler connectionHandler) {
        return new GetOrderListRequest(connectionHandler);
    }
}
