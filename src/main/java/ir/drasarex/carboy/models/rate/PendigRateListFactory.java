/*
 * Parses pending-rate JSON with Gson into a RealPendingRateList. It returns a NullPendingRateList
 * when Gson yields null, as Gson does for null or empty input.
 */
package ir.drasarex.carboy.models.rate;

import com.google.gson.Gson;

public class PendigRateListFactory {
    public static PendingRateList create(String json, Gson gson) {
        RealPendingRateList list = gson.fromJson(json, RealPendingRateList.class);
        return list == null ? new NullPendingRateList() : list;
    }
}
