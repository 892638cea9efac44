/*
 * Builds the request that submits a rating for one pending rate. It is sent with
 * Settings.apiVersion2 and created only through the static getRequest.
 */
package ir.drasarex.carboy.models.rate.request;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public class RateCarboyByCustomerRequest extends BaseRequest {

    private RateCarboyByCustomerRequest(long pendingRateId, int rate, String description, ConnectionHandler connectionHandler) {
        super(connectionHandler);
        writeInt32(Settings.apiVersion2);
        // Payload order is the version, the 64-bit pending rate id, the 32-bit rate and the
        // description string. Reordering these writes changes the payload layout.
        writeInt64(pendingRateId);
        writeInt32(rate);
        writeString(description);
    }

    @Override
    public int getCode() {
        return 6543783;
    }

    public static RateCarboyByCustomerRequest getRequest(long pendingRateId, int rate, String description, ConnectionHandler connectionHandler) {
        return new RateCarboyByCustomerRequest(pendingRateId, rate, description, connectionHandler);
    }
}
