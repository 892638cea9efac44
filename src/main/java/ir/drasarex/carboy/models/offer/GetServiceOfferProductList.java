/*
 * Builds a request for the product list of a service offer, writing a package code, a service id
 * string and a car type id into the body at construction.
 */
package ir.drasarex.carboy.models.offer;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

public class GetServiceOfferProductList extends BaseRequest {

    private GetServiceOfferProductList(long packageCode, String serviceIds, long carTypeId, ConnectionHandler connectionHandler) {
        super(connectionHandler);
        // Writes a fixed 1 here rather than Settings.apiVersion, so this body does not track that
        // setting.
        writeInt32(1);
        writeInt64(packageCode);
        writeString(serviceIds);
        writeInt64(carTypeId);
    }

    @Override
    public int getCode() {
        return 8956027;
    }

    public static GetServiceOfferProductList getRequest(long packageCode, String serviceIds, long carTypeId, ConnectionHandler connectionHandler) {
        return new GetServiceOfferProductList(packageCode, serviceIds, carTypeId, connectionHandler);
    }

}
