/*
 * Parses JSON into a RealFactor and returns an all-zero NullFactor when Gson yields null.
 */
package ir.drasarex.carboy.models.factor;

import com.google.gson.Gson;

public class FactorFactory {
    
    public static Factor create(String data, Gson gson) {
        Factor factor = gson.fromJson(data, RealFactor.class);
        return factor == null ? new NullFactor() : factor;
    }
}
