/*
 * Gson-parsed page of car brands with inherited paging fields. The brand array and paging ints are
 * parceled in a fixed order that the private constructor mirrors.
 */
package ir.drasarex.carboy.models.brand;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ir.drasarex.carboy.base.model.BaseModelList;

public class RealCarBrandList extends BaseModelList implements CarBrandList {

    /**
     * Filled from the JSON key "carBrand"; null if absent, which the factory replaces with
     * NullCarBrandList.
     */
    @SerializedName("carBrand")
    private  CarBrand[] brands;

    /**
     * Reads brands, then pageIndex, then totalCount; this must match writeToParcel.
     */
    private RealCarBrandList(Parcel in) {
        brands = in.createTypedArray(CarBrand.CREATOR);
        pageIndex = in.readInt();
        totalCount = in.readInt();

    }

    public RealCarBrandList(){}

    public static final Parcelable.Creator<RealCarBrandList> CREATOR = new Parcelable.Creator<RealCarBrandList>() {
        @Override
        public RealCarBrandList createFromParcel(Parcel source) {
            return new RealCarBrandList(source);
        }

        @Override
        public RealCarBrandList[] newArray(int size) {
            return new RealCarBrandList[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order defines the parcel layout that the Parcel constructor reads back.
        dest.writeTypedArray(brands, flags);
        dest.writeInt(pageIndex);
        dest.writeInt(totalCount);
    }


    @Override
    public CarBrand[] getBrands() {
        return brands;
    }

    public void setBrands(CarBrand[] brands) {
        this.brands = brands;
    }
}
