/*
 * Parses JSON into a date list and returns NullDateList when Gson yields null or the activeDay
 * array is absent, so callers always get a non-null list.
 */
package ir.drasarex.carboy.models.date_time.date;

import android.support.annotation.NonNull;

import com.google.gson.Gson;

public final class DateListFactory {
    @NonNull
    public static DateList create(String s, Gson gson) {
        final RealDateList realDateList = gson.fromJson(s, RealDateList.class);
        return realDateList == null || realDateList.getDates() == null ? new NullDateList() : realDateList;
    }
}
