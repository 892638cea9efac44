/*
 * Stands in for a missing gift card: every getter returns fixed placeholder text, -1 or false, and
 * it carries no state through a Parcel.
 */
package ir.drasarex.carboy.models.gift;

import android.os.Parcel;
import android.os.Parcelable;

public class NullGiftCard implements GiftCard, Parcelable {

    public NullGiftCard() {
    }

    @Override
    public String getName() {
        return "No name available";
    }

    @Override
    public String getStartTime() {
        return "No start time available";
    }

    @Override
    public String getEndTime() {
        return "No end time available";
    }

    /**
     * Returns -1, as do the other numeric getters.
     */
    @Override
    public double getValue() {
        return -1;
    }

    @Override
    public boolean isPercent() {
        return false;
    }

    @Override
    public String getCode() {
        return "No code available";
    }

    @Override
    public double getMaxPrice() {
        return -1;
    }

    @Override
    public int getRemainCount() {
        return -1;
    }

    @Override
    public int getTotalDay() {
        return -1;
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    /**
     * Ignores the flag, so isSelected keeps returning false even after setSelected(true).
     */
    @Override
    public void setSelected(boolean selected) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, which matches the Parcel constructor below that reads nothing. The two must
     * change together if state is ever added.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    private NullGiftCard(Parcel in) {
    }

    /**
     * Rebuilds a NullGiftCard from a Parcel without reading anything from it.
     */
    public static final Creator<NullGiftCard> CREATOR = new Creator<NullGiftCard>() {
        @Override
        public NullGiftCard createFromParcel(Parcel source) {
            return new NullGiftCard(source);
        }

        @Override
        public NullGiftCard[] newArray(int size) {
            return new NullGiftCard[size];
        }
    };
}
