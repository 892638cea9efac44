/*
 * Builds the request that fetches the customer's pending rates. Its payload is only the 32-bit
 * Settings.apiVersion, and getRequest is the only way to create it.
 */
package ir.drasarex.carboy.models.rate.request;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public class CustomerPendingRateRequest extends BaseRequest {

    private CustomerPendingRateRequest(ConnectionHandler connectionHandler) {
        super(connectionHandler);
        writeInt32(Settings.apiVersion);
    }

    @Override
    public int getCode() {
        return 5837505;
    }

    public static CustomerPendingRateRequest getRequest(ConnectionHandler connectionHandler) {
        return new CustomerPendingRateRequest(connectionHandler);
    }
}
