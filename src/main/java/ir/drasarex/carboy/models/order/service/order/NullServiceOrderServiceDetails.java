/*
 * Blank ServiceOrderServiceDetail placed as the only element of NullServiceOrder's service detail
 * array. Every string is empty, every amount is 0.0 and isExtra is false.
 */
package ir.drasarex.carboy.models.order.service.order;

public class NullServiceOrderServiceDetails implements ServiceOrderServiceDetail {
    @Override
    public String getServiceName() {
        return "";
    }

    @Override
    public double getPrice() {
        return 0.0;
    }

    @Override
    public double getServiceDiscountValue() {
        return 0.0;
    }

    @Override
    public double getServicePriceWithDiscountValue() {
        return 0.0;
    }

    @Override
    public boolean isExtra() {
        return false;
    }

    @Override
    public String plateNumber() {
        return "";
    }
}
