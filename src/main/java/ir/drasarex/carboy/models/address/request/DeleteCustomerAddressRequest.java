/*
 * Builds a request deleting one address: the API version as a 32-bit int, then the address id as a
 * 64-bit int.
 */
package ir.drasarex.carboy.models.address.request;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public class DeleteCustomerAddressRequest extends BaseRequest {


    /**
     * The id is written as int64, matching the long returned by CustomerAddress.getId.
     */
    private DeleteCustomerAddressRequest(long addressId, ConnectionHandler connectionHandler) {
        super(connectionHandler);
        writeInt32(Settings.apiVersion);
        writeInt64(addressId);
    }


    @Override
    public int getCode() {
        // Fixed code; each request class here returns a different value.
        return 0xdea77e;
    }

    public static DeleteCustomerAddressRequest getRequest(long addressId, ConnectionHandler connectionHandler) {
        return new DeleteCustomerAddressRequest(addressId, connectionHandler);
    }
}
