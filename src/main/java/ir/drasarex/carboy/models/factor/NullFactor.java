/*
 * Fallback Factor that FactorFactory returns when Gson parses nothing. The id and every amount are
 * zero, and the service order code is an empty string rather than null. Callers can therefore read
 * any value without a null check or a special case.
 */
package ir.drasarex.carboy.models.factor;

public class NullFactor implements Factor {

    @Override
    public long getID() {
        return 0L;
    }

    @Override
    public int getSumProductPrice() {
        return 0;
    }

    @Override
    public int getSumServicePrice() {
        return 0;
    }

    @Override
    public int getSumProductDiscountPrice() {
        return 0;
    }

    @Override
    public int getSumServiceDiscountPrice() {
        return 0;
    }

    @Override
    public int getSumProductPriceWithDiscount() {
        return 0;
    }

    @Override
    public int getSumServicePriceWithDiscount() {
        return 0;
    }

    @Override
    public int getTotalDiscountValue() {
        return 0;
    }

    @Override
    public int getTotalPriceWithTotalDiscount() {
        return 0;
    }

    @Override
    public int getFinalPrice() {
        return 0;
    }

    @Override
    public int getServiceOrderDiscountValue() {
        return 0;
    }

    @Override
    public String getServiceOrderCode() {
        // This is an empty string, whereas RealFactor returns null when the JSON lacks
        // serviceOrderCode.
        return "";
    }

    @Override
    public int getGiftCardDiscountValue() {
        return 0;
    }
}
