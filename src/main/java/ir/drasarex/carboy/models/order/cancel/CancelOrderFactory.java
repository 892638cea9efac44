/*
 * Turns JSON into a CancelOrder, replacing a null result or any code of -1 or lower with
 * NullCancelOrder.
 */
package ir.drasarex.carboy.models.order.cancel;

import android.support.annotation.NonNull;

import com.google.gson.Gson;

public final class CancelOrderFactory {
    /**
     * deserialize json data to CancelOrder object
     */
    @NonNull
    public static CancelOrder create(String jsonData, Gson gson) {
        CancelOrder instance = gson.fromJson(jsonData, RealCancelOrder.class);
        // For example, a parsed code of -5 yields NullCancelOrder, whose code is -1.
        return instance == null || instance.getCode() <= -1 ? new NullCancelOrder() : instance;
    }
}
