/*
 * Builds the request that registers a service order by writing the API version, then the package,
 * car and address IDs, then the products, services and gift card strings. getRequest is the only
 * way to create one.
 */
package ir.drasarex.carboy.models.factor.request;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public class RegisterServiceOrderRequest extends BaseRequest {
    private RegisterServiceOrderRequest(long packageID, long carID, long addressID, String products, String services,
                                        String giftCardID, ConnectionHandler handler) {
        super(handler);
        // The version goes first, and reordering these writes reorders the values in the request.
        writeInt32(Settings.apiVersion);
        writeInt64(packageID);
        writeInt64(carID);
        writeInt64(addressID);
        writeString(products);
        writeString(services);
        writeString(giftCardID);
    }

    @Override
    public int getCode() {
        return 13715585;
    }

    public static RegisterServiceOrderRequest getRequest(long packageID, long carID, long addressID, String products, String services,
                                                         String giftCardID, ConnectionHandler handler) {
        return new RegisterServiceOrderRequest(packageID, carID, addressID, products, services, giftCardID, handler);
    }
}
