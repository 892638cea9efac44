/*
 * Stands in for a missing unread-message count by reporting -1 rather than zero, and writes
 * nothing to a Parcel.
 */
package ir.drasarex.carboy.models.message;

import android.os.Parcel;
import android.os.Parcelable;

public class NullUnreadMessageCount implements UnreadMessageCount, Parcelable {
    public NullUnreadMessageCount() {
    }

    /**
     * Always returns -1, so callers can tell this placeholder apart from a parsed count of zero.
     */
    @Override
    public long getCount() {
        return -1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, and the Parcel constructor reads nothing back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    private NullUnreadMessageCount(Parcel in) {
    }

    public static final Creator<NullUnreadMessageCount> CREATOR = new Creator<NullUnreadMessageCount>() {
        @Override
        public NullUnreadMessageCount createFromParcel(Parcel source) {
            return new NullUnreadMessageCount(source);
        }

        @Override
        public NullUnreadMessageCount[] newArray(int size) {
            return new NullUnreadMessageCount[size];
        }
    };
}
