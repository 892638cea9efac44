package ir.drasarex.carboy.models.service;

/**
 * Discount whose numbers are all 0, with isPercent false and an empty name. NullServiceGroupList
 * returns it so callers get an object instead of null.
 */
public class NullDiscount implements Discount {
    @Override
    public boolean isPercent() {
        return false;
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public double getValue() {
        return 0;
    }

    @Override
    public double getMinPrice() {
        return 0;
    }

    @Override
    public double getMaxPrice() {
        return 0;
    }
}
