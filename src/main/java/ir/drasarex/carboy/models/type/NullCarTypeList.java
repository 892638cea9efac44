/*
 * Empty car type list that holds no state, so writing it to a Parcel and reading it back both copy
 * nothing.
 */
package ir.drasarex.carboy.models.type;

import android.os.Parcel;
import android.os.Parcelable;

public class NullCarTypeList implements CarTypeList, Parcelable
{
    public NullCarTypeList ()
    {

    }

    /**
     * Reads nothing because writeToParcel writes nothing; if a field is added, both must change
     * together.
     */
    private NullCarTypeList (Parcel in)
    {

    }

    @Override
    public CarType[] getTypes ()
    {
        // Returns a fresh zero-length array rather than null, so callers can iterate without a
        // null check.
        return new CarType[0];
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

    public static final Creator<NullCarTypeList> CREATOR = new Creator<NullCarTypeList> ()
    {
        @Override
        public NullCarTypeList createFromParcel (Parcel in)
        {
            return new NullCarTypeList (in);
        }

        @Override
        public NullCarTypeList[] newArray (int size)
        {
            return new NullCarTypeList[size];
        }
    };
}
