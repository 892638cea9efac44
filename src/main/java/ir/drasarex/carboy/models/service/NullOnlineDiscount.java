package ir.drasarex.carboy.models.service;

/**
 * OnlineDiscount with zero values and isPercent false. Unlike NullDiscount, its getName returns
 * null, so displaying the name needs a null check.
 */
public class NullOnlineDiscount implements OnlineDiscount {
    @Override
    public boolean isPercent() {
        return false;
    }

    @Override
    public String getName() {
        return null;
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
