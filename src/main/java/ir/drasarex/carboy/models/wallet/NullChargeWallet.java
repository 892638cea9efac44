/*
 * Fallback charge result with no state. It writes nothing to a Parcel and reports a message string
 * where a url is expected.
 */
package ir.drasarex.carboy.models.wallet;

import android.os.Parcel;
import android.os.Parcelable;

public class NullChargeWallet implements ChargeWallet, Parcelable
{
    public NullChargeWallet ()
    {

    }

    /**
     * Reads nothing, matching the empty writeToParcel; adding a field means changing both.
     */
    private NullChargeWallet (Parcel in)
    {

    }

    public static final Creator<NullChargeWallet> CREATOR = new Creator<NullChargeWallet> ()
    {
        @Override
        public NullChargeWallet createFromParcel (Parcel in)
        {
            return new NullChargeWallet (in);
        }

        @Override
        public NullChargeWallet[] newArray (int size)
        {
            return new NullChargeWallet[size];
        }
    };

    @Override
    public int describeContents ()
    {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags)
    {

    }

    @Override
    public String getUrl ()
    {
        // This text comes back where a url is expected, so it is not a usable address.
        return "No valid url available";
    }
}
