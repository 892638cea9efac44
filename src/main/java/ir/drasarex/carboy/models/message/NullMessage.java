/*
 * Stands in for a missing message: getters return -1, false or placeholder text, and nothing is
 * stored in a Parcel.
 */
package ir.drasarex.carboy.models.message;

import android.os.Parcel;
import android.os.Parcelable;

public class NullMessage implements Message, Parcelable {
    public NullMessage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, which matches the Parcel constructor that reads nothing. Both must change
     * together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    private NullMessage(Parcel in) {
    }

    public static final Creator<NullMessage> CREATOR = new Creator<NullMessage>() {
        @Override
        public NullMessage createFromParcel(Parcel source) {
            return new NullMessage(source);
        }

        @Override
        public NullMessage[] newArray(int size) {
            return new NullMessage[size];
        }
    };

    /**
     * The ID and the type both return -1, and isRead always returns false.
     */
    @Override
    public long getId() {
        return -1;
    }

    @Override
    public boolean isRead() {
        return false;
    }

    @Override
    public String getRegisterDate() {
        return "No register date available";
    }

    @Override
    public String getValue() {
        return "No value available";
    }

    @Override
    public int getType() {
        return -1;
    }
}
