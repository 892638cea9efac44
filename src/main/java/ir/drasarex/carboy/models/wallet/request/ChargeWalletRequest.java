/*
 * Builds the request to charge the wallet with a given price, writing the api version and then the
 * price as 32-bit integers.
 */
package ir.drasarex.carboy.models.wallet.request;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public class ChargeWalletRequest extends BaseRequest
{
    private ChargeWalletRequest (int price, ConnectionHandler handler)
    {
        super (handler);
        writeInt32 (Settings.apiVersion);
        // Price is a 32-bit int, so amounts above 2,147,483,647 cannot be expressed here.
        writeInt32 (price);
    }

    @Override
    public int getCode ()
    {
        return 14653201;
    }

    /**
     * The only entry point, because the constructor is private.
     */
    public static ChargeWalletRequest getRequest (int price, ConnectionHandler handler)
    {
        return new ChargeWalletRequest (price, handler);
    }
}
