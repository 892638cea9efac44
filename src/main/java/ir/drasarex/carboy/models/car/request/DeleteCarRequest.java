/*
 * Builds the request that deletes one car by id, writing the API version and then the 64-bit car
 * id; only getRequest creates it.
 */
package ir.drasarex.carboy.models.car.request;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public class DeleteCarRequest extends BaseRequest {
    private DeleteCarRequest(final long carId, ConnectionHandler connectionHandler) {
        super(connectionHandler);
        // Every request shown writes the API version as its first field, before any arguments.
        writeInt32(Settings.apiVersion);
        writeInt64(carId);
    }

    @Override
    public int getCode() {
        return 0x7436a8;
    }

    public static DeleteCarRequest getRequest(final long carId, ConnectionHandler connectionHandler) {
        return new DeleteCarRequest(carId, connectionHandler);
    }
}
