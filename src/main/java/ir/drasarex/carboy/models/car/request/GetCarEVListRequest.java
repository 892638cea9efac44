/*
 * Builds a paged list request filtered by car type. After the API version it writes the page index
 * and page count as 32-bit values, then the car type id as a 64-bit value; getRequest is the only
 * way to construct it.
 */
package ir.drasarex.carboy.models.car.request;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public class GetCarEVListRequest extends BaseRequest {
    private GetCarEVListRequest(final int pageIndex, final int pageCount, final long carTypeId, final ConnectionHandler connectionHandler) {
        super(connectionHandler);
        writeInt32(Settings.apiVersion);
        // This uses the same paging order as CarListRequest: index first, then count, then the
        // 64-bit id.
        writeInt32(pageIndex);
        writeInt32(pageCount);
        writeInt64(carTypeId);
    }

    @Override
    public int getCode() {
        return 0xc1f2d3;
    }

    public static GetCarEVListRequest getRequest(final int pageIndex, final int pageCount, final long carTypeId, final ConnectionHandler connectionHandler) {
        return new GetCarEVListRequest(pageIndex, pageCount, carTypeId, connectionHandler);
    }
}
