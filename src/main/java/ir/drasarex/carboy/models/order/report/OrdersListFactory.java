/*
 * Parses JSON into an OrdersList, falling back to NullOrdersList so that the returned list has a
 * non-null orders array.
 */
package ir.drasarex.carboy.models.order.report;

import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;

public class OrdersListFactory {

    /**
     * deserialize json data to OrdersList object
     */
    @NonNull
    public static OrdersList create(String jsonData, Gson gson) {
        OrdersList instance = gson.fromJson(jsonData, RealOrdersList.class);
        // A null object, a null orders field and an empty array all take the fallback.
        return instance != null && instance.getOrders() != null && instance.getOrders().length > 0 ? instance : new NullOrdersList();
    }
}
