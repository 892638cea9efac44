/*
 * Blank ServiceOrderProductDetail used as the single element of NullServiceOrder's product detail
 * array. Its text fields are empty, its amounts are 0.0 and isExtra is false.
 */
package ir.drasarex.carboy.models.order.service.order;

public class NullServiceOrderProductDetails implements ServiceOrderProductDetail {
    @Override
    public String getProductCode() {
        return "";
    }

    @Override
    public double getProductDiscountValue() {
        return 0.0;
    }

    @Override
    public double getProductPriceWithDiscountValue() {
        return 0.0;
    }

    @Override
    public boolean isExtra() {
        return false;
    }

    @Override
    public double getQuantity() {
        // The quantity is a double, which allows fractional amounts, and here it is 0.0.
        return 0.0;
    }

    @Override
    public String getProductName() {
        return "";
    }

    @Override
    public double getProductPrice() {
        return 0.0;
    }

    @Override
    public String getProductDescription() {
        return "";
    }

    @Override
    public String getProductUnitName() {
        return "";
    }
}
