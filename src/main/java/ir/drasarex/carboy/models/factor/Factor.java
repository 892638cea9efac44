/*
 * Read-only contract for a record with a long id, int price and discount totals, and a service
 * order code string. It has a parsed implementation and an all-zero implementation.
 */
package ir.drasarex.carboy.models.factor;

public interface Factor {
    long getID();
    
    int getSumProductPrice();
    int getSumServicePrice();
    int getSumProductDiscountPrice();
    int getSumServiceDiscountPrice();
    int getSumProductPriceWithDiscount();
    int getSumServicePriceWithDiscount();
    int getTotalDiscountValue();
    int getTotalPriceWithTotalDiscount();
    int getFinalPrice();
    int getServiceOrderDiscountValue();
    String getServiceOrderCode();
    int getGiftCardDiscountValue();
}
