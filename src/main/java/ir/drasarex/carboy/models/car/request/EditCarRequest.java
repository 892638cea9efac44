/*
 * Builds the request that updates a car's kilometer reading. It writes the API version, the 64-bit
 * car id and the 32-bit kilometer value in that order, and the static getRequest wraps the private
 * constructor.
 */
package ir.drasarex.carboy.models.car.request;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public final class EditCarRequest extends BaseRequest {
    private EditCarRequest(final long carId, final int kilometer, final ConnectionHandler connectionHandler) {
        super(connectionHandler);
        writeInt32(Settings.apiVersion);
        writeInt64(carId);
        // Only the kilometer value is sent, so no other car field can change through this request.
        writeInt32(kilometer);
    }

    @Override
    public int getCode() {
        return 0xca2e48;
    }

    public static EditCarRequest getRequest(final long carId, final int kilometer, final ConnectionHandler connectionHandler) {
        return new EditCarRequest(carId, kilometer, connectionHandler);
    }
}
