/*
 * Fallback CustomerHash that CustomerHashFactory returns when Gson parses nothing. It has no
 * fields, so writeToParcel writes nothing and the Parcel constructor reads nothing back. getHash
 * always returns the same fixed message.
 */
package ir.drasarex.carboy.models.date_time.hash;

import android.os.Parcel;
import android.os.Parcelable;

public class NullCustomerHash implements CustomerHash, Parcelable {

    public NullCustomerHash() {
    }

    private NullCustomerHash(Parcel in) {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NullCustomerHash> CREATOR = new Creator<NullCustomerHash>() {
        @Override
        public NullCustomerHash createFromParcel(Parcel in) {
            return new NullCustomerHash(in);
        }

        @Override
        public NullCustomerHash[] newArray(int size) {
            return new NullCustomerHash[size];
        }
    };

    @Override
    public String getHash() {
        // Callers receive this fixed text where a parsed hash would be, never null.
        return "No hash available";
    }
}
