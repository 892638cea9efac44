/*
 * Stands in for a missing message list and holds no state.
 */
package ir.drasarex.carboy.models.message;

import android.os.Parcel;
import android.os.Parcelable;

public class NullMessageList implements MessageList, Parcelable {
    public NullMessageList() {
    }


    /**
     * Returns a new empty array on each call, so callers can loop over it without a null check.
     */
    @Override
    public Message[] getMessages() {
        return new Message[0];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so the Parcel constructor reads nothing back, and both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    private NullMessageList(Parcel in) {
    }

    public static final Creator<NullMessageList> CREATOR = new Creator<NullMessageList>() {
        @Override
        public NullMessageList createFromParcel(Parcel source) {
            return new NullMessageList(source);
        }

        @Override
        public NullMessageList[] newArray(int size) {
            return new NullMessageList[size];
        }
    };
}
