/*
 * Holds the values Gson reads from JSON under the keys named in the SerializedName annotations.
 * The amounts are stored as doubles and exposed through Factor as ints. Each getter narrows with a
 * plain cast, which drops the fraction toward zero: 1250.75 reads as 1250 and -3.9 reads as -3.
 * Values beyond the int range clamp to Integer.MAX_VALUE or Integer.MIN_VALUE, and NaN becomes 0.
 * The setters take doubles, so a value set and then read back loses its fraction the same way. The
 * fields are package-private, so code in this package can also read or write them directly.
 */
package ir.drasarex.carboy.models.factor;

import com.google.gson.annotations.SerializedName;

public class RealFactor implements Factor {

    /**
     * The id is kept as a long, unlike the amounts, so getID returns it with no narrowing.
     */
    @SerializedName("ID")
    long ID;
    /**
     * The amounts are stored as double so that any JSON number, including one with a fraction, is
     * accepted. Narrowing to int happens only in the getters.
     */
    @SerializedName("sumProductPrice")
    double sumProductPrice;
    @SerializedName("sumServicePrice")
    double sumServicePrice;
    @SerializedName("sumProductDiscountPrice")
    double sumProductDiscountPrice;
    @SerializedName("sumServiceDiscountPrice")
    double sumServiceDiscountPrice;
    @SerializedName("sumProductPriceWithDiscount")
    double sumProductPriceWithDiscount;
    @SerializedName("sumServicePriceWithDiscount")
    double sumServicePriceWithDiscount;
    @SerializedName("totalDiscountValue")
    double totalDiscountValue;
    @SerializedName("totalPriceWithTotalDiscount")
    double totalPriceWithTotalDiscount;
    @SerializedName("finalPrice")
    double finalPrice;
    @SerializedName("serviceOrderDiscountValue")
    double serviceOrderDiscountValue;
    /**
     * This is the only non-numeric field. It stays null when the JSON omits it, and
     * getServiceOrderCode passes that null through.
     */
    @SerializedName("serviceOrderCode")
    String serviceOrderCode;
    /**
     * As with every amount field, a key missing from the JSON leaves this at 0.0, so its getter
     * returns 0, the same as NullFactor.
     */
    @SerializedName("giftCardDiscountValue")
    double giftCardDiscountValue;

    public void setID(long ID) {
        this.ID = ID;
    }

    public void setGiftCardDiscountValue(double giftCardDiscountValue) {
        this.giftCardDiscountValue = giftCardDiscountValue;
    }

    public void setSumProductPrice(double sumProductPrice) {
        this.sumProductPrice = sumProductPrice;
    }

    public void setSumServicePrice(double sumServicePrice) {
        this.sumServicePrice = sumServicePrice;
    }

    public void setSumProductDiscountPrice(double sumProductDiscountPrice) {
        this.sumProductDiscountPrice = sumProductDiscountPrice;
    }

    public void setSumServiceDiscountPrice(double sumServiceDiscountPrice) {
        this.sumServiceDiscountPrice = sumServiceDiscountPrice;
    }

    public void setSumProductPriceWithDiscount(double sumProductPriceWithDiscount) {
        this.sumProductPriceWithDiscount = sumProductPriceWithDiscount;
    }

    public void setSumServicePriceWithDiscount(double sumServicePriceWithDiscount) {
        this.sumServicePriceWithDiscount = sumServicePriceWithDiscount;
    }

    public void setTotalDiscountValue(double totalDiscountValue) {
        this.totalDiscountValue = totalDiscountValue;
    }

    public void setTotalPriceWithTotalDiscount(double totalPriceWithTotalDiscount) {
        this.totalPriceWithTotalDiscount = totalPriceWithTotalDiscount;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setServiceOrderDiscountValue(double serviceOrderDiscountValue) {
        this.serviceOrderDiscountValue = serviceOrderDiscountValue;
    }

    public void setServiceOrderCode(String serviceOrderCode) {
        this.serviceOrderCode = serviceOrderCode;
    }

    @Override
    public long getID() {
        return ID;
    }

    @Override
    public int getSumProductPrice() {
        // The cast truncates toward zero, so 999.99 becomes 999. The same rule applies to every
        // int getter below.
        return (int) sumProductPrice;
    }

    @Override
    public int getSumServicePrice() {
        return (int) sumServicePrice;
    }

    @Override
    public int getSumProductDiscountPrice() {
        return (int) sumProductDiscountPrice;
    }

    @Override
    public int getSumServiceDiscountPrice() {
        return (int) sumServiceDiscountPrice;
    }

    @Override
    public int getSumProductPriceWithDiscount() {
        return (int) sumProductPriceWithDiscount;
    }

    @Override
    public int getSumServicePriceWithDiscount() {
        return (int) sumServicePriceWithDiscount;
    }

    @Override
    public int getTotalDiscountValue() {
        return (int) totalDiscountValue;
    }

    @Override
    public int getTotalPriceWithTotalDiscount() {
        return (int) totalPriceWithTotalDiscount;
    }

    @Override
    public int getFinalPrice() {
        // finalPrice is narrowed on its own and is not computed from the other totals. Nothing
        // here checks that the totals agree with one another.
        return (int) finalPrice;
    }

    @Override
    public int getServiceOrderDiscountValue() {
        return (int) serviceOrderDiscountValue;
    }

    @Override
    public String getServiceOrderCode() {
        return serviceOrderCode;
    }

    @Override
    public int getGiftCardDiscountValue() {
        return (int) giftCardDiscountValue;
    }
}
