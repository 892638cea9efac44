/*
 * Exposes pending rates as an array, backed by parsed JSON in RealPendingRateList or by an empty
 * array in NullPendingRateList.
 */
package ir.drasarex.carboy.models.rate;

public interface PendingRateList {
    PendingRate[] getPendingRates();
}
