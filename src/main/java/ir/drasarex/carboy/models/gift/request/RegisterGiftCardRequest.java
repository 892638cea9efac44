/*
 * Builds the request that registers a gift card, writing its code string after the API version.
 * getRequest is the only way to create one.
 */
package ir.drasarex.carboy.models.gift.request;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public class RegisterGiftCardRequest extends BaseRequest {
    private RegisterGiftCardRequest(String code, ConnectionHandler handler) {
        super(handler);
        writeInt32(Settings.apiVersion);
        // The code string is written as given, with no validation here.
        writeString(code);
    }

    @Override
    public int getCode() {
        return 10470990;
    }

    public static RegisterGiftCardRequest getRequest(String code, ConnectionHandler handler) {
        return new RegisterGiftCardRequest(code, handler);
    }
}
