/*
 * Builds the request for one page of colors for a car id. The private constructor behind
 * getRequest writes the API version, page index, page size and then the 64-bit id.
 */
package ir.drasarex.carboy.models.color.request;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public final class CarColorListRequest extends BaseRequest {
    private CarColorListRequest(final int pageIndex, final int pageSize, final long carId, final ConnectionHandler connectionHandler) {
        super(connectionHandler);
        writeInt32(Settings.apiVersion);
        writeInt32(pageIndex);
        writeInt32(pageSize);
        // The id goes last, as a 64-bit value after the two 32-bit paging fields.
        writeInt64(carId);
    }

    @Override
    public int getCode() {
        return 0xfb331b;
    }


    public static CarColorListRequest getRequest(final int pageIndex, final int pageSize, final long carId, final ConnectionHandler connectionHandler) {
        return new CarColorListRequest(pageIndex, pageSize, carId, connectionHandler);
    }
}
