/*
 * Empty color list returned when parsing fails. It holds no state, so parceling writes nothing and
 * reading builds a fresh instance.
 */
package ir.drasarex.carboy.models.color;

import android.os.Parcel;
import android.os.Parcelable;

public class NullCarColorList implements CarColorList, Parcelable {
    public NullCarColorList() {
    }

    private NullCarColorList(Parcel in) {
    }

    /**
     * There are no fields, so nothing is written, and the private Parcel constructor reads
     * nothing, which keeps both sides in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NullCarColorList> CREATOR = new Creator<NullCarColorList>() {
        @Override
        public NullCarColorList createFromParcel(Parcel in) {
            return new NullCarColorList(in);
        }

        @Override
        public NullCarColorList[] newArray(int size) {
            return new NullCarColorList[size];
        }
    };

    @Override
    public CarColor[] getCarColors() {
        // Returns a new zero-length array on each call, so callers can loop over it without a null
        // check.
        return new CarColor[0];
    }
}
