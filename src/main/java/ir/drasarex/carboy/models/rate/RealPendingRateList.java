/*
 * Gson target for pending-rate JSON, whose array sits under the key "pendingRate".
 */
package ir.drasarex.carboy.models.rate;

import com.google.gson.annotations.SerializedName;

public class RealPendingRateList implements PendingRateList {
    @SerializedName("pendingRate")
    RealPendingRate[] pendingRates;

    public void setPendingRates(RealPendingRate[] pendingRates) {
        this.pendingRates = pendingRates;
    }

    /**
     * Returns the parsed array itself, not a copy. It is null if the JSON had no "pendingRate"
     * key, because Gson leaves absent fields unset.
     */
    @Override
    public PendingRate[] getPendingRates() {
        return pendingRates;
    }
}
