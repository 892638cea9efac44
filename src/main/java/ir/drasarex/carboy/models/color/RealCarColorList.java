/*
 * Color list that Gson fills from JSON and that is passed around as a Parcelable. Besides the
 * colors it carries a page index and a total count, which are declared outside this class on
 * BaseModelList.
 */
package ir.drasarex.carboy.models.color;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ir.drasarex.carboy.base.model.BaseModelList;

public class RealCarColorList extends BaseModelList implements CarColorList {
    public RealCarColorList() {
    }

    private RealCarColorList(Parcel in) {
        // Reads in exactly the order writeToParcel writes: colors, then page index, then total
        // count. Changing one side without the other corrupts the values that are read back.
        carColors = in.createTypedArray(CarColor.CREATOR);
        pageIndex = in.readInt();
        totalCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedArray(carColors, i);
        parcel.writeInt(pageIndex);
        parcel.writeInt(totalCount);
    }

    /**
     * Maps the JSON key "color" to this array. A missing key leaves it null, which
     * CarColorListFactory turns into a NullCarColorList.
     */
    @SerializedName("color")
    private CarColor[] carColors;

    public void setCarColors(CarColor[] carColors) {
        this.carColors = carColors;
    }

    @Override
    public CarColor[] getCarColors() {
        return carColors;
    }

    public static final Creator<RealCarColorList> CREATOR = new Creator<RealCarColorList>() {
        @Override
        public RealCarColorList createFromParcel(Parcel in) {
            return new RealCarColorList(in);
        }

        @Override
        public RealCarColorList[] newArray(int size) {
            return new RealCarColorList[size];
        }
    };
}
