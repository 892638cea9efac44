/*
 * Describes one discount coupon. Gson fills it from the JSON keys, the getters expose it through
 * GiftCard, and the parcel methods copy its nine data fields in one fixed order. The selection
 * flag is used only by the list screens and is left out of both the JSON and the parcel.
 */
package ir.drasarex.carboy.models.gift;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Discount coupon filled by Gson. value is a percent when isPercent is true, otherwise an amount;
 * a maxPrice of 0 means no cap.
 */
public class RealGiftCard implements GiftCard {

    @SerializedName("name")
    private String name;
    /**
     * The start and end times are kept as the server's text. Nothing here parses or compares them.
     */
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("value")
    private double value;
    @SerializedName("isPercent")
    private boolean percent;
    @SerializedName("code")
    private String code;
    @SerializedName("maxPrice")
    private double maxPrice;
    @SerializedName("remainCount")
    private int remainCount;
    @SerializedName("totalDay")
    private int totalDay;

    /**
     * Selection state of the list screens; it is not parceled.
     */
    private transient boolean selected;

    /**
     * Used by Gson. Every field starts at zero, false or null.
     */
    public RealGiftCard() {
    }

    /**
     * Reads in the same order as writeToParcel.
     */
    private RealGiftCard(Parcel in) {
        name = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        value = in.readDouble();
        // A boolean goes through the parcel as one byte. writeToParcel stores 1 for true and 0 for
        // false, and only a 1 reads back as true.
        percent = in.readByte() == 1;
        code = in.readString();
        maxPrice = in.readDouble();
        remainCount = in.readInt();
        totalDay = in.readInt();
    }

    /**
     * Android looks up this field by name when unparceling. Each created card starts unselected.
     */
    public static final Parcelable.Creator<RealGiftCard> CREATOR = new Parcelable.Creator<RealGiftCard>() {
        @Override
        public RealGiftCard createFromParcel(Parcel in) {
            return new RealGiftCard(in);
        }

        @Override
        public RealGiftCard[] newArray(int size) {
            return new RealGiftCard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the private constructor field for field: name, startTime, endTime,
        // value, percent, code, maxPrice, remainCount, totalDay. Moving one write shifts every
        // read after it, so, for example, maxPrice would be read from the bytes of code.
        dest.writeString(name);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeDouble(value);
        dest.writeByte((byte) (percent ? 1 : 0));
        dest.writeString(code);
        dest.writeDouble(maxPrice);
        dest.writeInt(remainCount);
        dest.writeInt(totalDay);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getStartTime() {
        return startTime;
    }

    @Override
    public String getEndTime() {
        return endTime;
    }

    @Override
    public double getValue() {
        return value;
    }

    @Override
    public boolean isPercent() {
        return percent;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public double getMaxPrice() {
        return maxPrice;
    }

    @Override
    public int getRemainCount() {
        return remainCount;
    }

    @Override
    public int getTotalDay() {
        return totalDay;
    }

    /**
     * Not parceled, so a card passed to another screen arrives unselected.
     */
    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
