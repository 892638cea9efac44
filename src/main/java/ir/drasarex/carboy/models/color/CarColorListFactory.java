/*
 * Parses JSON into a color list and returns an empty NullCarColorList when Gson yields null or the
 * "color" array is absent, so callers never receive null.
 */
package ir.drasarex.carboy.models.color;

import android.support.annotation.NonNull;

import com.google.gson.Gson;

public final class CarColorListFactory {
    @NonNull
    public static CarColorList create(String s, Gson gson) {
        final RealCarColorList realCarColorList = gson.fromJson(s, RealCarColorList.class);
        return realCarColorList == null || realCarColorList.getCarColors() == null ? new NullCarColorList() : realCarColorList;
    }
}
