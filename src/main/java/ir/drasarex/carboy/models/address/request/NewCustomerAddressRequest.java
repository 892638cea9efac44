/*
 * Builds a request creating an address. It writes the API version, title, house number, unit,
 * latitude and longitude in that order, and has no id field.
 */
package ir.drasarex.carboy.models.address.request;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public class NewCustomerAddressRequest extends BaseRequest {

    /**
     * The writes match the edit request without the id, so keep the two orders in step.
     */
    private NewCustomerAddressRequest(String addressTitle, int houseNumber, int houseUnit, double latitude, double longitude, ConnectionHandler connectionHandler) {
        super(connectionHandler);
        writeInt32(Settings.apiVersion);
        writeString(addressTitle);
        writeInt32(houseNumber);
        writeInt32(houseUnit);
        writeDouble(latitude);
        writeDouble(longitude);
    }

    @Override
    public int getCode() {
        // Fixed code; each request class here returns a different value.
        return 0x1D48F1;
    }

    public static NewCustomerAddressRequest getRequest(String addressTitle, int houseNumber, int houseUnit, double latitude, double longitude, ConnectionHandler connectionHandler) {
        return new NewCustomerAddressRequest(addressTitle, houseNumber, houseUnit, latitude, longitude, connectionHandler);
    }
}
