/*
 * Builds the binary payment request for one service order. The body is the API version from
 * Settings as a 32-bit int, followed by the order ID as a 64-bit int. Instances come only from
 * getRequest.
 */
package ir.drasarex.carboy.models.payment.Request;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public class ServiceOrderPaymentRequest extends BaseRequest {

    private ServiceOrderPaymentRequest(long ID, ConnectionHandler connectionHandler) {
        super(connectionHandler);
        writeInt32(Settings.apiVersion);
        // Written with writeInt64 because the ID is a long; a 32-bit write would change the body
        // layout.
        writeInt64(ID);
    }

    @Override
    public int getCode() {
        // Fixed code returned for every request of this type.
        return 12860317;
    }

    public static ServiceOrderPaymentRequest getRequest(long ID, ConnectionHandler connectionHandler) {
        return new ServiceOrderPaymentRequest(ID, connectionHandler);
    }
}
