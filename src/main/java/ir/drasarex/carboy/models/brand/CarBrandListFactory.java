/*
 * Parses a brand list with Gson and returns an empty NullCarBrandList when the result or its
 * "carBrand" array is null.
 */
package ir.drasarex.carboy.models.brand;

import android.support.annotation.NonNull;

import com.google.gson.Gson;

public final class CarBrandListFactory {

    @NonNull
    public static CarBrandList create(String json, Gson gSon) {
        RealCarBrandList brandList = gSon.fromJson(json, RealCarBrandList.class);
        return brandList == null || brandList.getBrands() == null ? new NullCarBrandList() : brandList;
    }
}
