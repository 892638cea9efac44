/*
 * Parses a wallet from JSON and never returns null.
 */
package ir.drasarex.carboy.models.wallet;

import android.support.annotation.NonNull;

import com.google.gson.Gson;

public final class WalletFactory
{
    @NonNull
    public static Wallet create (String json, Gson gson)
    {
        Wallet wallet = gson.fromJson (json, RealWallet.class);
        // A null result, such as from empty input, becomes the fallback whose value is -1.
        return wallet != null ? wallet : new NullWallet ();
    }
}
