/*
 * Builds a request holding the API version, a 64-bit day id and then a customer hash string, in
 * that order. It is created through the static getRequest, and getCode returns its fixed code.
 */
package ir.drasarex.carboy.models.date_time.time.request;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public class TimeListRequest extends BaseRequest {

    private TimeListRequest(long dayId, String customerHash, ConnectionHandler encryptionUtils) {
        super(encryptionUtils);
        writeInt32(Settings.apiVersion);
        writeInt64(dayId);
        // The hash string goes last, after the day id, and is written unchanged.
        writeString(customerHash);
    }

    @Override
    public int getCode() {
        return 3425021;
    }

    public static TimeListRequest getRequest(long dayId, String customerHash, ConnectionHandler encryptionUtils) {
        return new TimeListRequest(dayId, customerHash, encryptionUtils);
    }
}
