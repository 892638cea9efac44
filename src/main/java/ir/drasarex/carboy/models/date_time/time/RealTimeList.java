/*
 * Wraps the Time array that Gson reads from the JSON key "timeList". The array is parceled as a
 * typed array, writing it with writeTypedArray and rebuilding it with Time.CREATOR.
 */
package ir.drasarex.carboy.models.date_time.time;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RealTimeList implements Parcelable, TimeList {

    @SerializedName("timeList")
    private Time[] times;

    public RealTimeList() {
    }

    private RealTimeList(Parcel in) {
        // This must stay paired with writeTypedArray in writeToParcel, or the array is misread on
        // the way back.
        times = in.createTypedArray(Time.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedArray(times, i);
    }

    public static final Creator<RealTimeList> CREATOR = new Creator<RealTimeList>() {
        @Override
        public RealTimeList createFromParcel(Parcel in) {
            return new RealTimeList(in);
        }

        @Override
        public RealTimeList[] newArray(int size) {
            return new RealTimeList[size];
        }
    };

    public Time[] getTimes() {
        // This can be null if the array was never set or was set to null. Only TimeListFactory
        // checks for that case.
        return times;
    }

    public void setTimes(Time[] times) {
        this.times = times;
    }
}
