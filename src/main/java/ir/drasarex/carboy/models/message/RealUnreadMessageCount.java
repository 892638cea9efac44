/*
 * Holds an unread-message count that Gson parses from the JSON key value, and carries it through a
 * Parcel as a single long.
 */
package ir.drasarex.carboy.models.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RealUnreadMessageCount implements Parcelable, UnreadMessageCount {
    /**
     * Stays 0 when the JSON has no value key, because Gson builds the object with the no-argument
     * constructor and leaves the field unset.
     */
    @SerializedName("value")
    private long count;

    public RealUnreadMessageCount() {
    }

    @Override
    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    private RealUnreadMessageCount(Parcel in) {
        // Reads the single long that writeToParcel writes, so the two must stay in step.
        count = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RealUnreadMessageCount> CREATOR = new Creator<RealUnreadMessageCount>() {
        @Override
        public RealUnreadMessageCount createFromParcel(Parcel source) {
            return new RealUnreadMessageCount(source);
        }

        @Override
        public RealUnreadMessageCount[] newArray(int size) {
            return new RealUnreadMessageCount[size];
        }
    };
}
