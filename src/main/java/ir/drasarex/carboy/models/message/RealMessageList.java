/*
 * Holds a page of messages parsed by Gson, together with the inherited pageIndex and totalCount.
 * It copies all three into and out of a Parcel.
 */
package ir.drasarex.carboy.models.message;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import ir.drasarex.carboy.base.model.BaseModelList;

public class RealMessageList extends BaseModelList implements MessageList {
    /**
     * Filled from the JSON key message, and stays null when that key is absent; for example,
     * parsing {} leaves it null, and MessageListFactory then returns a NullMessageList.
     */
    @SerializedName("message")
    private RealMessage[] messages;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the messages, then pageIndex, then totalCount. The Parcel constructor reads in
        // exactly this order, so the two must change together.
        parcel.writeTypedArray(messages, i);
        parcel.writeInt(pageIndex);
        parcel.writeInt(totalCount);
    }

    private RealMessageList(Parcel in) {
        this.messages = in.createTypedArray(RealMessage.CREATOR);
        pageIndex = in.readInt();
        totalCount = in.readInt();
    }

    public static final Creator<RealMessageList> CREATOR = new Creator<RealMessageList>() {
        @Override
        public RealMessageList createFromParcel(Parcel in) {
            return new RealMessageList(in);
        }

        @Override
        public RealMessageList[] newArray(int size) {
            return new RealMessageList[size];
        }
    };

    @Override
    public RealMessage[] getMessages() {
        // May return null when the JSON had no message key.
        return messages;
    }

    public void setMessages(RealMessage[] messages) {
        this.messages = messages;
    }

    public RealMessageList() {
    }

}
