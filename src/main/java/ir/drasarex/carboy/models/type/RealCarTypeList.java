/*
 * Car type list filled by Gson that can also travel through a Parcel, carrying the page index and
 * total count from BaseModelList along with the type array.
 */
package ir.drasarex.carboy.models.type;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ir.drasarex.carboy.base.model.BaseModelList;

public class RealCarTypeList extends BaseModelList implements CarTypeList
{
    /**
     * Maps to the carType JSON key; when that key is missing, Gson leaves this array null, and
     * CarTypeListFactory then substitutes the empty list.
     */
    @SerializedName ("carType")
    private CarType[] types;

    public RealCarTypeList ()
    {

    }

    /**
     * Reads in the exact order writeToParcel writes: array, then page index, then total count.
     * Reordering either side makes the integers land in the wrong fields.
     */
    private RealCarTypeList (Parcel in)
    {
        types = in.createTypedArray (CarType.CREATOR);
        pageIndex = in.readInt ();
        totalCount = in.readInt ();
    }

    @Override
    public void writeToParcel (Parcel parcel, int i)
    {
        // The flags value is passed on to each CarType's own parcel writing.
        parcel.writeTypedArray (types, i);
        parcel.writeInt (pageIndex);
        parcel.writeInt (totalCount);
    }

    public static final Parcelable.Creator<RealCarTypeList> CREATOR = new Parcelable.Creator<RealCarTypeList> ()
    {
        @Override
        public RealCarTypeList createFromParcel (Parcel in)
        {
            return new RealCarTypeList (in);
        }

        @Override
        public RealCarTypeList[] newArray (int size)
        {
            return new RealCarTypeList[size];
        }
    };

    /**
     * Lets a list be built by hand without going through Gson.
     */
    public void setTypes (CarType[] types)
    {
        this.types = types;
    }

    @Override
    public CarType[] getTypes ()
    {
        return types;
    }
}
