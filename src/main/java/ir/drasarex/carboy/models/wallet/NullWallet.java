/*
 * Fallback wallet with no state that writes nothing to a Parcel and reports a value of -1.
 */
package ir.drasarex.carboy.models.wallet;

import android.os.Parcel;
import android.os.Parcelable;

public class NullWallet implements Wallet, Parcelable
{
    public NullWallet ()
    {

    }

    /**
     * Empty because writeToParcel writes nothing; both must change together.
     */
    private NullWallet (Parcel in)
    {

    }

    @Override
    public void writeToParcel (Parcel dest, int flags)
    {

    }

    @Override
    public int describeContents ()
    {
        return 0;
    }

    public static final Creator<NullWallet> CREATOR = new Creator<NullWallet> ()
    {
        @Override
        public NullWallet createFromParcel (Parcel in)
        {
            return new NullWallet (in);
        }

        @Override
        public NullWallet[] newArray (int size)
        {
            return new NullWallet[size];
        }
    };

    @Override
    public double getValue ()
    {
        // Returns -1 so callers can tell this fallback apart from a zero value.
        return -1;
    }
}
