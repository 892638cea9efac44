/*
 * Parses one address from JSON with Gson and returns a NullCustomerAddress when parsing yields
 * null, so callers never get null.
 */
package ir.drasarex.carboy.models.address;

import android.support.annotation.NonNull;

import com.google.gson.Gson;

public final class CustomerAddressFactory {

    @NonNull
    public static CustomerAddress create(String json, Gson gSon) {

        RealCustomerAddress address = gSon.fromJson(json, RealCustomerAddress.class);
        return address == null ? new NullCustomerAddress() : address;
    }
}
