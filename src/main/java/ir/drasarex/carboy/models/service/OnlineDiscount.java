package ir.drasarex.carboy.models.service;

/**
 * Read-only view of an online discount, implemented by RealOnlineDiscount from JSON and by
 * NullOnlineDiscount with zero values.
 */
public interface OnlineDiscount {
    boolean isPercent();

    String getName();

    double getValue();

    double getMinPrice();

    double getMaxPrice();
}
