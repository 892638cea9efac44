/*
 * Stands in for a missing gift card list and holds no state.
 */
package ir.drasarex.carboy.models.gift;

import android.os.Parcel;
import android.os.Parcelable;

public class NullGiftCardList implements GiftCardList, Parcelable {
    public NullGiftCardList() {
    }

    /**
     * Returns a new empty array on each call, so callers can loop over it without a null check.
     */
    @Override
    public GiftCard[] getGiftCards() {
        return new GiftCard[0];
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

    private NullGiftCardList(Parcel in) {
    }

    public static final Creator<NullGiftCardList> CREATOR = new Creator<NullGiftCardList>() {
        @Override
        public NullGiftCardList createFromParcel(Parcel source) {
            return new NullGiftCardList(source);
        }

        @Override
        public NullGiftCardList[] newArray(int size) {
            return new NullGiftCardList[size];
        }
    };
}
