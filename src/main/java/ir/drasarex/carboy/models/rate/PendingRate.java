/*
 * Read-only accessors for one pending rate, implemented by the Gson-backed RealPendingRate and by
 * NullPendingRate with fixed empty values.
 */
package ir.drasarex.carboy.models.rate;

public interface PendingRate {
    long getId();

    String getServiceOrderCode();

    String getCarboyName();

    String getCarboyFamily();

    String getCarboyImage();
}
