/*
 * Empty brand list used when parsing gives nothing. getBrands returns a new zero-length array on
 * each call, and parceling writes and reads no data.
 */
package ir.drasarex.carboy.models.brand;

import android.os.Parcel;
import android.os.Parcelable;

public class NullCarBrandList implements CarBrandList, Parcelable {


    public static final Parcelable.Creator<NullCarBrandList> CREATOR = new
            Parcelable.Creator<NullCarBrandList>() {
                @Override
                public NullCarBrandList createFromParcel(Parcel in) {
                    return new NullCarBrandList(in);
                }

                @Override
                public NullCarBrandList[] newArray(int size) {
                    return new NullCarBrandList[size];
                }

            };

    public NullCarBrandList() {
    }

    /**
     * Reads nothing, matching the empty writeToParcel.
     */
    private NullCarBrandList(Parcel in) {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }


    @Override
    public CarBrand[] getBrands() {
        // Zero-length array, so callers can loop over it without a null check.
        return new CarBrand[0];
    }


}
