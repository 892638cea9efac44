/*
 * Builds the request for the product list of one service and one car. The private constructor
 * writes the payload, getCode supplies a fixed request code, and the static getRequest is the only
 * way to create one.
 */
package ir.drasarex.carboy.models.product.request;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public class GetServiceProductListRequest extends BaseRequest {


    private GetServiceProductListRequest(long serviceId, long carId, ConnectionHandler connectionHandler) {
        super(connectionHandler);
        // Write order is the payload layout: the 32-bit API version first, then the 64-bit service
        // id and the 64-bit car id. Swapping the two ids would still compile but send each in the
        // other's place.
        writeInt32(Settings.apiVersion);
        writeInt64(serviceId);
        writeInt64(carId);
    }

    @Override
    public int getCode() {
        return 5108591;
    }

    public static GetServiceProductListRequest getRequest(long serviceId, long carId, ConnectionHandler connectionHandler) {
        return new GetServiceProductListRequest(serviceId, carId, connectionHandler);
    }
}
