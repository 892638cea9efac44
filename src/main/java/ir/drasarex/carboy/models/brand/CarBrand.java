/*
 * Carries one car brand's id and name. Gson fills them from the ID and name keys, and the
 * Parcelable methods write and read the same two fields in the same order so a brand can pass
 * between screens. Neither field has a setter.
 */
package ir.drasarex.carboy.models.brand;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Car brand of a RealCarBrandList page, filled by Gson.
 */
public class CarBrand implements Parcelable {

    @SerializedName("ID")
    private long id;
    @SerializedName("name")
    private String name;

    public CarBrand() {
    }

    private CarBrand(Parcel in) {
        id = in.readLong();
        name = in.readString();
    }

    public static final Parcelable.Creator<CarBrand> CREATOR = new Parcelable.Creator<CarBrand>() {
        @Override
        public CarBrand createFromParcel(Parcel in) {
            return new CarBrand(in);
        }

        @Override
        public CarBrand[] newArray(int size) {
            return new CarBrand[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The private constructor reads a long and then a string, so this order must not change.
        dest.writeLong(id);
        dest.writeString(name);
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
