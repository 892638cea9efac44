/*
 * Parses JSON into a RealTimeList. It returns an empty NullTimeList when Gson yields null or the
 * parsed object has no times array.
 */
package ir.drasarex.carboy.models.date_time.time;

import android.support.annotation.NonNull;

import com.google.gson.Gson;

public final class TimeListFactory {

    @NonNull
    public static TimeList create(String data, Gson gson) {
        RealTimeList timeList = gson.fromJson(data, RealTimeList.class);
        return timeList == null || timeList.getTimes() == null ? new NullTimeList() : timeList;
    }
}
