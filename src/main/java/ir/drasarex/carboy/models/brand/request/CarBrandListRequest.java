/*
 * Builds a paged list request whose constructor first hands the connection handler to BaseRequest,
 * then writes the API version, page and size as 32-bit integers in that fixed order; getCode
 * returns the request's constant numeric code.
 */
package ir.drasarex.carboy.models.brand.request;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public final class CarBrandListRequest extends BaseRequest{

    @Override
    public int getCode() {
        return 3382771;
    }

    private CarBrandListRequest(int page, int size, ConnectionHandler connectionHandler) {
        super(connectionHandler);
        writeInt32(Settings.apiVersion);
        writeInt32(page);
        writeInt32(size);
    }

    public static CarBrandListRequest getRequest(int page, int size, ConnectionHandler connectionHandler) {
        return new CarBrandListRequest(page, size, connectionHandler);
    }

}
