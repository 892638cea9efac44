package ir.drasarex.carboy.models.wallet;

import com.google.gson.annotations.SerializedName;

/**
 * Payment gateway url, filled by Gson. An empty url from serviceOrderPayment means the order was
 * paid from the wallet credit.
 */
public class RealChargeWallet implements ChargeWallet
{
    @SerializedName ("url")
    private String url;

    @Override
    public String getUrl ()
    {
        return url;
    }
}
