/*
 * Holds one inbox message. Gson fills it from the JSON keys, Message exposes it read-only, and the
 * Parcelable methods copy its five fields in a fixed order so it can be handed to another screen.
 */
package ir.drasarex.carboy.models.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Inbox message filled by Gson; type takes the values of ServerApi.Types.
 */
public class RealMessage implements Message, Parcelable {

    @SerializedName("ID")
    private long id;
    @SerializedName("isRead")
    private boolean read;
    @SerializedName("registerDate")
    private String registerDate;
    @SerializedName("value")
    private String value;
    @SerializedName("type")
    private int type;

    public RealMessage() {
    }

    /**
     * Reads in the same order as writeToParcel.
     */
    private RealMessage(Parcel in) {
        id = in.readLong();
        // True only for the byte 1, which is the value writeToParcel stores for a read message.
        read = in.readByte() == 1;
        registerDate = in.readString();
        value = in.readString();
        type = in.readInt();
    }

    public static final Parcelable.Creator<RealMessage> CREATOR = new Parcelable.Creator<RealMessage>() {
        @Override
        public RealMessage createFromParcel(Parcel in) {
            return new RealMessage(in);
        }

        @Override
        public RealMessage[] newArray(int size) {
            return new RealMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        // Stores the flag as one byte, 1 or 0, which the private constructor turns back into a
        // boolean. It sits second, between the id and the date, on both sides.
        dest.writeByte((byte) (read ? 1 : 0));
        dest.writeString(registerDate);
        dest.writeString(value);
        // The type goes last, so the constructor reads it after the two strings.
        dest.writeInt(type);
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public boolean isRead() {
        return read;
    }

    @Override
    public String getRegisterDate() {
        return registerDate;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public int getType() {
        return type;
    }
}
