/*
 * Parses JSON into a car type list and never returns null.
 */
package ir.drasarex.carboy.models.type;

import android.support.annotation.NonNull;

import com.google.gson.Gson;

public final class CarTypeListFactory
{
    @NonNull
    public static CarTypeList create (String json, Gson gson)
    {
        CarTypeList carTypeList = gson.fromJson (json, RealCarTypeList.class);
        // Falls back to the empty list when parsing yields null or the carType array is absent.
        return (carTypeList == null || carTypeList.getTypes () == null) ? new NullCarTypeList () : carTypeList;
    }
}
