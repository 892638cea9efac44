/*
 * Holds a page of gift cards parsed by Gson, together with the inherited pageIndex and totalCount.
 * It copies all three into and out of a Parcel.
 */
package ir.drasarex.carboy.models.gift;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import ir.drasarex.carboy.base.model.BaseModelList;

public class RealGiftCardList extends BaseModelList implements GiftCardList {
    /**
     * Filled from the JSON key giftCard, and stays null when that key is absent; for example,
     * parsing {} leaves it null, and GiftCardListFactory then returns a NullGiftCardList.
     */
    @SerializedName("giftCard")
    private RealGiftCard[] giftCards;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the cards, then pageIndex, then totalCount. The Parcel constructor reads in
        // exactly this order, so the two must change together.
        parcel.writeTypedArray(giftCards, i);
        parcel.writeInt(pageIndex);
        parcel.writeInt(totalCount);
    }

    private RealGiftCardList(Parcel in) {
        this.giftCards = in.createTypedArray(RealGiftCard.CREATOR);
        pageIndex = in.readInt();
        totalCount = in.readInt();
    }

    public static final Creator<RealGiftCardList> CREATOR = new Creator<RealGiftCardList>() {
        @Override
        public RealGiftCardList createFromParcel(Parcel in) {
            return new RealGiftCardList(in);
        }

        @Override
        public RealGiftCardList[] newArray(int size) {
            return new RealGiftCardList[size];
        }
    };

    public RealGiftCardList() {
    }

    public void setGiftCards(RealGiftCard[] giftCards) {
        this.giftCards = giftCards;
    }

    @Override
    public RealGiftCard[] getGiftCards() {
        // May return null when the JSON had no giftCard key.
        return giftCards;
    }
}
