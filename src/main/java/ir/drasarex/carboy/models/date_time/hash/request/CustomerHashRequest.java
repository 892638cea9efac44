/*
 * Builds a request whose body is the API version followed by three 64-bit ids: package, car and
 * address. It is created only through the static getRequest and identified by the fixed value from
 * getCode.
 */
package ir.drasarex.carboy.models.date_time.hash.request;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public class CustomerHashRequest extends BaseRequest {

    private CustomerHashRequest(long packageId, long carId, long addressId, ConnectionHandler encryptionUtils) {
        super(encryptionUtils);

        writeInt32(Settings.apiVersion);

        // All three ids are long, so swapped arguments at a call site compile fine but land in the
        // wrong slots of this fixed order.
        writeInt64(packageId);
        writeInt64(carId);
        writeInt64(addressId);
    }

    public static CustomerHashRequest getRequest(long packageId, long carId, long addressId, ConnectionHandler encryptionUtils) {
        return new CustomerHashRequest(packageId, carId, addressId, encryptionUtils);
    }

    @Override
    public int getCode() {
        return 2728424;
    }
}
