/*
 * Car model record that Gson fills from JSON keys and that Android can pass between components as
 * a Parcelable. The private Parcel constructor and writeToParcel must read and write the same four
 * fields in the same order: the long id, the name string, then the two year ints, or values land
 * in the wrong fields.
 */
package ir.drasarex.carboy.models.type;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Car model of a brand, built in the years fromYear..toYear (both inclusive).
 */
public class CarType implements Parcelable {

    @SerializedName("ID")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("fromYear")
    private int fromYear;
    @SerializedName("toYear")
    private int toYear;

    /**
     * Leaves every field at its default (id 0, name null, both years 0) until Gson or the Parcel
     * constructor fills it.
     */
    public CarType() {
    }

    private CarType(Parcel in) {
        id = in.readLong();
        name = in.readString();
        fromYear = in.readInt();
        toYear = in.readInt();
    }

    /**
     * Required by the Parcelable contract; newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<CarType> CREATOR = new Parcelable.Creator<CarType>() {
        @Override
        public CarType createFromParcel(Parcel in) {
            return new CarType(in);
        }

        @Override
        public CarType[] newArray(int size) {
            return new CarType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeInt(fromYear);
        dest.writeInt(toYear);
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getFromYear() {
        return fromYear;
    }

    public int getToYear() {
        return toYear;
    }
}
