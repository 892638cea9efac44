/*
 * Parses a car list with Gson and returns an empty NullCarList when the parsed object or its car
 * array is null, so getCars never returns null here.
 */
package ir.drasarex.carboy.models.car;

import android.support.annotation.NonNull;

import com.google.gson.Gson;

public final class CarListFactory {
    @NonNull
    public static CarList create(String carListStr, Gson gson) {
        RealCarList carList = gson.fromJson(carListStr, RealCarList.class);
        return carList == null || carList.getCars() == null ? new NullCarList() : carList;
    }
}
