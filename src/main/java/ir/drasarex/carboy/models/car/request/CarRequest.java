/*
 * Builds the request that submits a new car. The constructor writes the API version, car type id,
 * color id, plate string, kilometer reading, model year and engine volume id, in that order. The
 * static getRequest factory is the only public way to create it.
 */
package ir.drasarex.carboy.models.car.request;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public final class CarRequest extends BaseRequest {
    private CarRequest(final long carTypeId, final long carColorId, final String plateNumber, final int kilometer, final int modelYear, final long enginVolumeId, final ConnectionHandler connectionHandler) {
        super(connectionHandler);
        writeInt32(Settings.apiVersion);
        writeInt64(carTypeId);
        writeInt64(carColorId);
        // The plate is the only variable-length field, and the 32-bit and 64-bit writes around it
        // must keep this order, because the payload layout follows the write sequence.
        writeString(plateNumber);
        writeInt32(kilometer);
        writeInt32(modelYear);
        writeInt64(enginVolumeId);
    }

    @Override
    public int getCode() {
        // Code for this request type; it differs from the codes used by the edit and delete car
        // requests.
        return 0xc776c3;
    }

    public static CarRequest getRequest(final long carTypeId, final long carColorId, final String plateNumber, final int kilometer, final int modelYear, final long enginVolumeId, final ConnectionHandler connectionHandler) {
        return new CarRequest(carTypeId, carColorId, plateNumber, kilometer, modelYear, enginVolumeId, connectionHandler);
    }
}
