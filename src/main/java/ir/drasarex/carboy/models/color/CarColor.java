/*
 * Carries one car colour's id and name. Gson fills them from the ID and name keys, and the parcel
 * methods copy the same two fields so a colour can move between screens. Nothing here changes a
 * colour after it is filled.
 */
package ir.drasarex.carboy.models.color;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Car colour of a RealCarColorList page, filled by Gson.
 */
public class CarColor implements Parcelable {

    @SerializedName("ID")
    private long id;
    @SerializedName("name")
    private String name;

    public CarColor() {
    }

    private CarColor(Parcel in) {
        id = in.readLong();
        name = in.readString();
    }

    public static final Parcelable.Creator<CarColor> CREATOR = new Parcelable.Creator<CarColor>() {
        @Override
        public CarColor createFromParcel(Parcel in) {
            return new CarColor(in);
        }

        @Override
        public CarColor[] newArray(int size) {
            return new CarColor[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the private constructor, which reads the long id first and the name second.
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
