/*
 * Empty TimeList that TimeListFactory returns when parsing gives no usable array. It has no state,
 * so its Parcel form is empty and reading it back just makes a new instance.
 */
package ir.drasarex.carboy.models.date_time.time;

import android.os.Parcel;
import android.os.Parcelable;

public class NullTimeList implements TimeList, Parcelable {

    public NullTimeList() {
    }

    private NullTimeList(Parcel parcel) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NullTimeList> CREATOR = new Creator<NullTimeList>() {
        @Override
        public NullTimeList createFromParcel(Parcel in) {
            return new NullTimeList(in);
        }

        @Override
        public NullTimeList[] newArray(int size) {
            return new NullTimeList[size];
        }
    };

    @Override
    public Time[] getTimes() {
        // A new zero-length array on each call, so callers can loop over it without a null check.
        return new Time[0];
    }
}
