/*
 * Empty date list used when parsing fails. It has no fields, so writing it to a Parcel does
 * nothing and reading it back builds a fresh empty instance.
 */
package ir.drasarex.carboy.models.date_time.date;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * this class represent a list of date time is null
 */
public class NullDateList implements DateList, Parcelable {
    public NullDateList() {
    }

    private NullDateList(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NullDateList> CREATOR = new Creator<NullDateList>() {
        @Override
        public NullDateList createFromParcel(Parcel in) {
            return new NullDateList(in);
        }

        @Override
        public NullDateList[] newArray(int size) {
            return new NullDateList[size];
        }
    };

    @Override
    public Date[] getDates() {
        // Returns a new zero-length array on each call rather than null, so a loop over the dates
        // simply does nothing.
        return new Date[0];
    }
}
