/*
 * Holds one service line of a service order, filled by Gson from the serviceOrderServiceDetail
 * array with each field bound to its JSON key. The interface exposes the plate number through
 * plateNumber(), while getPlateNumber() and setPlateNumber are extra accessors on this class; both
 * getters return the same field.
 */
package ir.drasarex.carboy.models.order.service.order;

import com.google.gson.annotations.SerializedName;

public class RealServiceOrderServiceDetail implements ServiceOrderServiceDetail {
    @SerializedName("serviceName")
    String serviceName;
    @SerializedName("price")
    double price;
    @SerializedName("serviceDiscountValue")
    double serviceDiscountValue;
    @SerializedName("servicePriceWithDiscountValue")
    double servicePriceWithDiscountValue;
    @SerializedName("isExtra")
    boolean isExtra;
    @SerializedName("plateNumber")
    String plateNumber;

    @Override
    public String getServiceName() {
        return serviceName;
    }

    /**
     * Truncates toward zero: a price of 450.9 is returned as 450.0, whereas the discount and
     * discounted-price getters return their stored values unchanged.
     */
    @Override
    public double getPrice() {
        return (int) price;
    }

    @Override
    public double getServiceDiscountValue() {
        return serviceDiscountValue;
    }

    @Override
    public double getServicePriceWithDiscountValue() {
        return servicePriceWithDiscountValue;
    }

    @Override
    public boolean isExtra() {
        return isExtra;
    }

    @Override
    public String plateNumber() {
        return plateNumber;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setServiceDiscountValue(double serviceDiscountValue) {
        this.serviceDiscountValue = serviceDiscountValue;
    }

    public void setServicePriceWithDiscountValue(double servicePriceWithDiscountValue) {
        this.servicePriceWithDiscountValue = servicePriceWithDiscountValue;
    }

    public void setExtra(boolean extra) {
        isExtra = extra;
    }

    /**
     * Not part of ServiceOrderServiceDetail, so it is reachable only through a
     * RealServiceOrderServiceDetail reference.
     */
    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }
}
