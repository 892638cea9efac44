/*
 * Builds a request replacing an existing address. It writes the same fields as the new-address
 * request, but puts the 64-bit address id right after the API version.
 */
package ir.drasarex.carboy.models.address.request;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public class EditCustomerAddressRequest extends BaseRequest {

    /**
     * Field order forms the wire layout: version, id, title, house number, unit, latitude,
     * longitude; reordering breaks the format.
     */
    private EditCustomerAddressRequest(long addressId, String addressTitle, int houseNumber, int houseUnit, double latitude, double longitude, ConnectionHandler connectionHandler) {
        super(connectionHandler);
        writeInt32(Settings.apiVersion);
        writeInt64(addressId);
        writeString(addressTitle);
        writeInt32(houseNumber);
        writeInt32(houseUnit);
        writeDouble(latitude);
        writeDouble(longitude);

    }


    @Override
    public int getCode() {
        // Fixed code; each request class here returns a different value.
        return 0x9b79cd;
    }

    public static EditCustomerAddressRequest getRequest(long addressId, String addressTitle, int houseNumber, int houseUnit, double latitude, double longitude, ConnectionHandler connectionHandler) {
        return new EditCustomerAddressRequest(addressId, addressTitle, houseNumber, houseUnit, latitude, longitude, connectionHandler);
    }
}
