/*
 * Parses a wallet-charge response from JSON and never returns null.
 */
package ir.drasarex.carboy.models.wallet;

import android.support.annotation.NonNull;

import com.google.gson.Gson;

public final class ChargeWalletFactory
{
    @NonNull
    public static ChargeWallet create (String json, Gson gson)
    {
        ChargeWallet chargeWallet = gson.fromJson (json, RealChargeWallet.class);
        // A null parse result is replaced by a fallback whose url is a fixed message.
        return chargeWallet != null ? chargeWallet : new NullChargeWallet ();
    }
}
