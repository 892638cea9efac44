package ir.drasarex.carboy.models.service;

/**
 * Read-only view of a discount, implemented by RealDiscount from JSON and by NullDiscount with
 * zero values.
 */
public interface Discount {
    boolean isPercent();

    String getName();

    double getValue();

    double getMinPrice();

    double getMaxPrice();
}
