/*
 * One pending rate, filled by Gson from JSON keys or rebuilt from a Parcel. The setters allow
 * building it in code, and the getters serve the PendingRate interface. The Parcel constructor and
 * writeToParcel must keep the same field order, or values land in the wrong fields.
 */
package ir.drasarex.carboy.models.rate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RealPendingRate implements PendingRate, Parcelable {
    /**
     * The JSON key "ID" is uppercase, and Gson matches keys exactly, so a lowercase "id" key would
     * leave this field at 0.
     */
    @SerializedName("ID")
    long id;
    @SerializedName("serviceOrderCode")
    String serviceOrderCode;
    @SerializedName("carboyName")
    String carboyName;
    @SerializedName("carboyFamily")
    String carboyFamily;
    /**
     * Filled from the JSON key "carboyImage", the same value getCarboyImage returns.
     */
    @SerializedName("carboyImage")
    String carboyImageUrl;

    /**
     * Reads in exactly the order writeToParcel writes: the long id, then the four strings. Adding
     * a field means inserting it at the same position in both methods.
     */
    private RealPendingRate(Parcel in) {
        id = in.readLong();
        serviceOrderCode = in.readString();
        carboyName = in.readString();
        carboyFamily = in.readString();
        carboyImageUrl = in.readString();
    }

    @Override
    public long getId() {
        return id;
    }

    public void setCarboyImageUrl(String carboyImage) {
        this.carboyImageUrl = carboyImage;
    }

    @Override
    public String getServiceOrderCode() {
        return serviceOrderCode;
    }

    @Override
    public String getCarboyName() {
        return carboyName;
    }

    @Override
    public String getCarboyFamily() {
        return carboyFamily;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setServiceOrderCode(String serviceOrderCode) {
        this.serviceOrderCode = serviceOrderCode;
    }

    public void setCarboyName(String carboyName) {
        this.carboyName = carboyName;
    }

    public void setCarboyFamily(String carboyFamily) {
        this.carboyFamily = carboyFamily;
    }

    /**
     * Public no-argument constructor that Gson can use; every field stays at its default until
     * JSON or the setters fill it.
     */
    public RealPendingRate() {
    }

    @Override
    public String getCarboyImage() {
        return carboyImageUrl;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flag is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeLong(id);
        dest.writeString(serviceOrderCode);
        dest.writeString(carboyName);
        dest.writeString(carboyFamily);
        dest.writeString(carboyImageUrl);
    }

    /**
     * Lets Android rebuild instances from a Parcel, for example one carried in an Intent or
     * Bundle. newArray only allocates an array of the requested size.
     */
    public static final Creator<RealPendingRate> CREATOR = new Creator<RealPendingRate>() {
        @Override
        public RealPendingRate createFromParcel(Parcel in) {
            return new RealPendingRate(in);
        }

        @Override
        public RealPendingRate[] newArray(int size) {
            return new RealPendingRate[size];
        }
    };

}
