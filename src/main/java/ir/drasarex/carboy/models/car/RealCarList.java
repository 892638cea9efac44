/*
 * Gson-parsed page of cars that can also be written to a Parcel. The cars come from the JSON key
 * car, and pageIndex and totalCount are fields inherited from BaseModelList. Both parcel methods
 * handle the car array first, then the page index, then the total count.
 */
package ir.drasarex.carboy.models.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ir.drasarex.carboy.base.model.BaseModelList;

public class RealCarList extends BaseModelList implements CarList {

    @SerializedName("car")
    private RealCar[] cars;

    public RealCarList() {
    }

    /**
     * Reads in the same order writeToParcel writes; createTypedArray rebuilds each element through
     * RealCar.CREATOR.
     */
    private RealCarList(Parcel in) {
        cars = in.createTypedArray(RealCar.CREATOR);
        pageIndex = in.readInt();
        totalCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes each car through its own writeToParcel, passing the same flags; a null array is
        // written as null and read back as null.
        parcel.writeTypedArray(cars, i);
        parcel.writeInt(pageIndex);
        parcel.writeInt(totalCount);
    }

    public static final Parcelable.Creator<RealCarList> CREATOR = new Parcelable.Creator<RealCarList>() {
        @Override
        public RealCarList createFromParcel(Parcel in) {
            return new RealCarList(in);
        }

        @Override
        public RealCarList[] newArray(int size) {
            return new RealCarList[size];
        }
    };

    public void setCars(RealCar[] cars) {
        this.cars = cars;
    }

    @Override
    public RealCar[] getCars() {
        return cars;
    }
}
