/*
 * Holds one service day as an id and a display text. Gson fills both from the ID and value keys,
 * and the Parcelable methods write and read them in the same order so a chosen day can pass to the
 * next screen.
 */
package ir.drasarex.carboy.models.date_time.date;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An active service day; value is the text shown for it.
 */
public class Date implements Parcelable {

    @SerializedName("ID")
    private long id;
    @SerializedName("value")
    private String value;

    public Date() {
    }

    private Date(Parcel in) {
        id = in.readLong();
        value = in.readString();
    }

    public static final Parcelable.Creator<Date> CREATOR = new Parcelable.Creator<Date>() {
        @Override
        public Date createFromParcel(Parcel in) {
            return new Date(in);
        }

        @Override
        public Date[] newArray(int size) {
            return new Date[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor reads the long first and the string second, mirroring these writes.
        dest.writeLong(id);
        dest.writeString(value);
    }

    public long getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
