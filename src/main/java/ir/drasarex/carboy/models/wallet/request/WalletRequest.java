/*
 * Builds the wallet request, whose payload holds only the api version.
 */
package ir.drasarex.carboy.models.wallet.request;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public class WalletRequest extends BaseRequest
{
    private WalletRequest (ConnectionHandler handler)
    {
        super (handler);
        // No other fields are written, so nothing beyond the request code and version tells
        // requests of this kind apart.
        writeInt32 (Settings.apiVersion);
    }

    @Override
    public int getCode ()
    {
        return 9797567;
    }

    /**
     * Static factory wrapping the private constructor.
     */
    public static WalletRequest getRequest (ConnectionHandler handler)
    {
        return new WalletRequest (handler);
    }
}
