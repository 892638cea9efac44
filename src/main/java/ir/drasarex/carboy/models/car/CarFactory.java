/*
 * Parses a JSON string into a RealCar with Gson and returns a NullCar when the result is null, so
 * callers never receive null.
 */
package ir.drasarex.carboy.models.car;

import android.support.annotation.NonNull;

import com.google.gson.Gson;

public final class CarFactory {
    @NonNull
    public static Car create(String carStr, Gson gson) {
        RealCar car = gson.fromJson(carStr, RealCar.class);
        return car == null ? new NullCar() : car;
    }
}
