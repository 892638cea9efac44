package ir.drasarex.carboy.models.wallet;

import com.google.gson.annotations.SerializedName;

/**
 * Wallet credit in toman, filled by Gson.
 */
public class RealWallet implements Wallet
{
    @SerializedName ("value")
    private double value;

    @Override
    public double getValue ()
    {
        return value;
    }
}
