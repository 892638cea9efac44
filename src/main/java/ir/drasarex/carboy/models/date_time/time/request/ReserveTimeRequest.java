/*
 * Builds a request holding the API version followed by a time id, written as a string. It is made
 * through getRequest, and getCode returns its fixed code.
 */
package ir.drasarex.carboy.models.date_time.time.request;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public class ReserveTimeRequest extends BaseRequest {

    private ReserveTimeRequest(String timeId, ConnectionHandler encryptionUtils) {
        super(encryptionUtils);
        writeInt32(Settings.apiVersion);
        // Unlike the numeric ids in the other requests, this id is written as a string after the
        // version.
        writeString(timeId);
    }

    @Override
    public int getCode() {
        return 1325994;
    }

    public static ReserveTimeRequest getRequest(String timeId, ConnectionHandler encryptionUtils) {
        return new ReserveTimeRequest(timeId, encryptionUtils);
    }
}
