/*
 * Holds one hash string that Gson fills from the JSON key "hash". The same value moves through an
 * Android Parcel as a single string, written and read in matching order.
 */
package ir.drasarex.carboy.models.date_time.hash;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RealCustomerHash implements Parcelable, CustomerHash{

    /**
     * Gson matches on the annotation's key, so renaming the field does not change parsing.
     */
    @SerializedName("hash")
    private String hash;

    /**
     * Gson can build instances through this no-argument constructor before setting the field.
     */
    public RealCustomerHash() {
    }

    /**
     * This must read exactly what writeToParcel writes, one string, or unparceling goes out of
     * step.
     */
    private RealCustomerHash(Parcel in) {
        hash = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(hash);
    }

    public static final Creator<RealCustomerHash> CREATOR = new Creator<RealCustomerHash>() {
        @Override
        public RealCustomerHash createFromParcel(Parcel in) {
            return new RealCustomerHash(in);
        }

        @Override
        public RealCustomerHash[] newArray(int size) {
            return new RealCustomerHash[size];
        }
    };

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getHash() {
        return hash;
    }
}
