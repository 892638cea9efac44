/*
 * Builds a request for one page of customer addresses. The body is the API version, page index and
 * page size, written as 32-bit ints in that order.
 */
package ir.drasarex.carboy.models.address.request;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public final class CustomerAddressListRequest extends BaseRequest {


    /**
     * Private so instances come only from getRequest; the write order is the wire layout.
     */
    private CustomerAddressListRequest(int pageIndex, int countOfItems, ConnectionHandler connectionHandler) {
        super(connectionHandler);
        writeInt32(Settings.apiVersion);
        writeInt32(pageIndex);
        writeInt32(countOfItems);
    }

    @Override
    public int getCode() {
        // Fixed code; each request class here returns a different value.
        return 0x2E5A7A;
    }

    public static CustomerAddressListRequest getRequest(int pageIndex, int countOfItems, ConnectionHandler connectionHandler) {
        return new CustomerAddressListRequest(pageIndex, countOfItems, connectionHandler);
    }
}
