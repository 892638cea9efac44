/*
 * Read-only view of a service order that callers use in place of the Gson-bound class, so both a
 * decoded order and the object ServiceOrderFactory returns when Gson yields null can be handled
 * alike. It carries ids, state and pay status as numbers, contact and address data as strings,
 * price figures as doubles and the line items as arrays of their own read-only interfaces. It
 * declares no setters, so code holding only this type cannot change an order.
 */
package ir.drasarex.carboy.models.order.service.order;

public interface ServiceOrder {
    long getRepairmanId();

    String getRequestTime();

    long getCustomerId();

    long getPackageId();

    double getLatitude();

    double getLongitude();

    int getState();

    String getRegDate();

    String getAddressTitle();

    int getHouseNumber();

    int getHouseUnit();

    String getCode();

    int getPayStatus();

    String getRepairmanName();

    String getRepairmanFamily();

    String getRepairmanMobile();

    String getCustomerName();

    String getCustomerFamily();

    String getCustomerMobile();

    String getServicePriceTariffDayName();

    double getServicePriceTariffPercent();

    /**
     * In RealServiceOrder these arrays are null when the order's JSON lacks the matching key.
     */
    ServiceOrderServiceDetail[] getServiceOrderServiceDetails();

    ServiceOrderProductDetail[] getServiceOrderProductDetail();

    double getSumProductPrice();

    double getSumServicePrice();

    double getSumProductDiscountPrice();

    double getSumServiceDiscountPrice();

    double getSumProductPriceWithDiscount();

    double getSumServicePriceWithDiscount();

    double getTotalDiscountValue();

    double getTotalPriceWithTotalDiscount();

    double getTotalPrice();

    double getFinalPrice();

    double getOnlinePayOrderDiscountValue();

    String getPlateNumber();

    String getCarImage();

    String getCarTypeName();
}
