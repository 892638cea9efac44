/*
 * Holds one customer address. Gson fills the fields from the JSON keys named in the SerializedName
 * annotations, the setters let a screen edit an address, and the Parcelable methods carry it
 * between screens. Parceling writes and reads the six data fields in one fixed order. The
 * selection flag is left out of both the JSON and the parcel.
 */
package ir.drasarex.carboy.models.address;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Address filled by Gson from JSON and passed between screens as a Parcelable.
 */
public class RealCustomerAddress implements CustomerAddress, Parcelable {

    @SerializedName("ID")
    private long id;
    @SerializedName("address")
    private String address;
    @SerializedName("houseNumber")
    private int houseNumber;
    @SerializedName("houseUnit")
    private int houseUnit;
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;

    /**
     * Selection state of the list screens; it is not parceled.
     */
    private transient boolean selected;

    /**
     * Used by Gson and by callers building a new address. Every field starts at zero or null.
     */
    public RealCustomerAddress() {
    }

    /**
     * Reads in the same order as writeToParcel.
     */
    private RealCustomerAddress(Parcel in) {
        id = in.readLong();
        address = in.readString();
        houseNumber = in.readInt();
        houseUnit = in.readInt();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    /**
     * Android finds this field by the name CREATOR when unparceling. createFromParcel passes the
     * parcel to the private constructor.
     */
    public static final Parcelable.Creator<RealCustomerAddress> CREATOR = new Parcelable.Creator<RealCustomerAddress>() {
        @Override
        public RealCustomerAddress createFromParcel(Parcel in) {
            return new RealCustomerAddress(in);
        }

        @Override
        public RealCustomerAddress[] newArray(int size) {
            return new RealCustomerAddress[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here must be read at the same position in the private constructor, or
        // every later read takes the wrong bytes. For example, swapping the two int writes would
        // put the unit number into houseNumber.
        dest.writeLong(id);
        // writeString accepts null, so an address with no text comes back from the parcel as null.
        dest.writeString(address);
        dest.writeInt(houseNumber);
        dest.writeInt(houseUnit);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    /**
     * The id has no setter. It comes from the server JSON or from a parcel, and stays 0 for an
     * address built with the no-arg constructor.
     */
    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public int getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(int houseNumber) {
        this.houseNumber = houseNumber;
    }

    @Override
    public int getHouseUnit() {
        return houseUnit;
    }

    public void setHouseUnit(int houseUnit) {
        this.houseUnit = houseUnit;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Reads false after unparceling, whatever it was before, because selected is not written to
     * the parcel.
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
