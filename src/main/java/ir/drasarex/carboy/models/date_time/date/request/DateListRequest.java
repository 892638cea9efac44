/*
 * Builds a request holding the API version as a 32-bit value and then a 64-bit package id. The
 * static getRequest is the only way to create one, and getCode returns its fixed code.
 */
package ir.drasarex.carboy.models.date_time.date.request;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public class DateListRequest extends BaseRequest {
    
    private DateListRequest(long packageId, ConnectionHandler handler) {
        super(handler);
        // The write order is the body layout: the version first, then the package id.
        writeInt32(Settings.apiVersion);
        writeInt64(packageId);
    }

    @Override
    public int getCode() {
        return 15903700;
    }
    
    public static DateListRequest getRequest(long packageId, ConnectionHandler handler) {
        return new DateListRequest(packageId, handler);
    }
}
