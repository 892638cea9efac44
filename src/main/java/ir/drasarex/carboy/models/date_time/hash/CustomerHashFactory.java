/*
 * Parses JSON into a RealCustomerHash with Gson and returns a NullCustomerHash whenever Gson
 * yields null.
 */
package ir.drasarex.carboy.models.date_time.hash;

import android.support.annotation.NonNull;

import com.google.gson.Gson;

public final class CustomerHashFactory {

    @NonNull
    public static CustomerHash create(String data, Gson gson) {
        CustomerHash customerHash = gson.fromJson(data, RealCustomerHash.class);
        // A parsed object is returned even when its hash field was absent, so getHash can still
        // give null.
        return customerHash == null ? new NullCustomerHash() : customerHash;
    }
}
