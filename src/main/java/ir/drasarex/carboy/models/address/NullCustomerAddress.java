/*
 * Placeholder address returned when no real address is parsed. Its getters return fixed sentinel
 * values, selection is ignored, and it parcels as nothing.
 */
package ir.drasarex.carboy.models.address;

import android.os.Parcel;
import android.os.Parcelable;

public class NullCustomerAddress implements CustomerAddress, Parcelable {


    /**
     * Parcels rebuild a fresh placeholder, since nothing is written or read.
     */
    public static final Parcelable.Creator<NullCustomerAddress> CREATOR = new Parcelable.Creator<NullCustomerAddress>() {
        @Override
        public NullCustomerAddress createFromParcel(Parcel source) {
            return new NullCustomerAddress(source);
        }

        @Override
        public NullCustomerAddress[] newArray(int size) {
            return new NullCustomerAddress[size];
        }
    };

    public NullCustomerAddress() {
    }


    /**
     * Reads nothing, matching writeToParcel, which writes nothing.
     */
    private NullCustomerAddress(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * -1 marks "no id"; the numeric getters below use the same sentinel.
     */
    @Override
    public long getId() {
        return -1;
    }

    @Override
    public String getAddress() {
        return "No address available";
    }

    @Override
    public int getHouseNumber() {
        return -1;
    }

    @Override
    public int getHouseUnit() {
        return -1;
    }

    @Override
    public double getLatitude() {
        // -1 is not a valid "missing" marker for coordinates, so check getId instead.
        return -1;
    }

    @Override
    public double getLongitude() {
        return -1;
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    /**
     * Ignored, so isSelected stays false after any call.
     */
    @Override
    public void setSelected(boolean selected) {

    }
}
