/*
 * Date list that Gson fills from the JSON key activeDay and that is passed around as a Parcelable.
 * Its single array is written and read as a typed array of Date.
 */
package ir.drasarex.carboy.models.date_time.date;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RealDateList implements Parcelable, DateList {
    public RealDateList() {
    }

    private RealDateList(Parcel in) {
        // This must mirror writeToParcel, which writes only the dates array; Date.CREATOR rebuilds
        // each element.
        dates = in.createTypedArray(Date.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedArray(dates, flags);
    }

    /**
     * A missing activeDay key leaves this field null, which DateListFactory replaces with
     * NullDateList.
     */
    @SerializedName("activeDay")
    private Date[] dates;

    public static final Creator<RealDateList> CREATOR = new Creator<RealDateList>() {
        @Override
        public RealDateList createFromParcel(Parcel in) {
            return new RealDateList(in);
        }

        @Override
        public RealDateList[] newArray(int size) {
            return new RealDateList[size];
        }
    };

    @Override
    public Date[] getDates() {
        return dates;
    }

    public void setDates(Date[] dates) {
        this.dates = dates;
    }
}
