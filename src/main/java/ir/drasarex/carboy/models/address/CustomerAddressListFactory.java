/*
 * Builds an address list from JSON, falling back to an empty NullCustomerAddressList when needed.
 */
package ir.drasarex.carboy.models.address;

import android.support.annotation.NonNull;

import com.google.gson.Gson;

public final class CustomerAddressListFactory {

    @NonNull
    public static CustomerAddressList create(String json, Gson gSon) {
        RealCustomerAddressList addressList = gSon.fromJson(json, RealCustomerAddressList.class);
        // Also falls back when the JSON has no "address" array, so getAddresses never returns null
        // here.
        return addressList == null || addressList.getAddresses() == null ? new NullCustomerAddressList() : addressList;

    }
}
