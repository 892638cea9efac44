/*
 * Builds the network request for the service groups of one package and car at the given timeId.
 * After BaseRequest is set up with the connection handler, the body holds the API version, both
 * ids and the timeId. getCode returns the fixed type code for this request.
 */
package ir.drasarex.carboy.models.service.request;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public class ServiceGroupListRequest extends BaseRequest {

    private ServiceGroupListRequest(long packageId, long carId, String timeId, ConnectionHandler connectionHandler) {
        super(connectionHandler);
        // These writes form a sequential binary body, so their order and widths (32-bit, 64-bit,
        // 64-bit, string) decide what the receiver reads.
        writeInt32(Settings.apiVersion);
        writeInt64(packageId);
        writeInt64(carId);
        writeString(timeId);
    }

    @Override
    public int getCode() {
        return 5875439;
    }

    public static ServiceGroupListRequest getRequest(long packageId, long carId, String timeId, ConnectionHandler connectionHandler) {
        return new ServiceGroupListRequest(packageId, carId, timeId, connectionHandler);
    }
}
