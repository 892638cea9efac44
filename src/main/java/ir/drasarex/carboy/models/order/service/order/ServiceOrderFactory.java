/*
 * Turns a JSON body into a ServiceOrder, returning a NullServiceOrder when Gson yields null, so
 * callers need no null check.
 */
package ir.drasarex.carboy.models.order.service.order;

import com.google.gson.Gson;

public class ServiceOrderFactory {
    public static ServiceOrder create(Gson gson, String body) {
        // Gson returns null for a null or empty body and throws JsonSyntaxException for malformed
        // JSON, which this method does not catch.
        RealServiceOrder realServiceOrder = gson.fromJson(body, RealServiceOrder.class);
        return realServiceOrder == null ? new NullServiceOrder() : realServiceOrder;
    }
}
