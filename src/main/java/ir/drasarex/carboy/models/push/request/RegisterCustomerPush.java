/*
 * Builds the request that registers a push token. It is sent with Settings.apiVersion2 rather than
 * apiVersion and is created only through the static getRequest.
 */
package ir.drasarex.carboy.models.push.request;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public class RegisterCustomerPush extends BaseRequest {
    private RegisterCustomerPush(String pushToken, String platform, String osVersion, String appVersion, ConnectionHandler connectionHandler) {
        super(connectionHandler);
        writeInt32(Settings.apiVersion2);
        writeString(pushToken);
        // The three device strings travel as one dash-joined string: "android", "13" and "2.1"
        // give "android-13-2.1". A null part becomes the text "null" through string concatenation.
        writeString(platform + "-" + osVersion + "-" + appVersion);
    }

    @Override
    public int getCode() {
        return 9022454;
    }

    public static RegisterCustomerPush getRequest(String pushToken, String platform, String osVersion, String appVersion, ConnectionHandler connectionHandler) {
        return new RegisterCustomerPush(pushToken, platform, osVersion, appVersion, connectionHandler);
    }
}
