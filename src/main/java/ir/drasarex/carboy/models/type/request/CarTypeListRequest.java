/*
 * Builds the request for one page of car types under a brand. It writes api version, page index,
 * count and brand id into the payload in that order.
 */
package ir.drasarex.carboy.models.type.request;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public final class CarTypeListRequest extends BaseRequest
{
    private CarTypeListRequest (int pageIndex, int count, long carBrandId, ConnectionHandler handler)
    {
        super (handler);
        // Fields are written without names, so this sequence and the 32- versus 64-bit widths fix
        // the payload layout. The brand id is the only 64-bit field.
        writeInt32 (Settings.apiVersion);
        writeInt32 (pageIndex);
        writeInt32 (count);
        writeInt64 (carBrandId);
    }

    @Override
    public int getCode ()
    {
        return 15320653;
    }

    /**
     * The only way to build the request, since the constructor is private.
     */
    public static CarTypeListRequest getRequest (int pageIndex, int count, long carBrandId, ConnectionHandler handler)
    {
        return new CarTypeListRequest (pageIndex, count, carBrandId, handler);
    }
}
