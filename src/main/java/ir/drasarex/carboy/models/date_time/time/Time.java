/*
 * Holds one time slot as an id and a display text, both strings. Gson fills them from the ID and
 * value keys, and the Parcelable methods copy them in that order so a chosen slot can pass between
 * screens.
 */
package ir.drasarex.carboy.models.date_time.time;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A free time slot of a day. Its id is a String, as reserveTime sends it.
 */
public class Time implements Parcelable {

    @SerializedName("ID")
    private String id;
    @SerializedName("value")
    private String value;

    public Time() {
    }

    private Time(Parcel in) {
        id = in.readString();
        value = in.readString();
    }

    public static final Parcelable.Creator<Time> CREATOR = new Parcelable.Creator<Time>() {
        @Override
        public Time createFromParcel(Parcel in) {
            return new Time(in);
        }

        @Override
        public Time[] newArray(int size) {
            return new Time[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Because the id is a String, it is parceled with writeString, unlike the long ids of the
        // other models. The constructor reads it back the same way, and a null id survives as
        // null.
        dest.writeString(id);
        dest.writeString(value);
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
