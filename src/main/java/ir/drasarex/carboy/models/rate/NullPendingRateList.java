/*
 * Returns a new zero-length array on each call, so callers can loop over it without a null check.
 */
package ir.drasarex.carboy.models.rate;

class NullPendingRateList implements PendingRateList {
    @Override
    public PendingRate[] getPendingRates() {
        return new PendingRate[0];
    }
}
