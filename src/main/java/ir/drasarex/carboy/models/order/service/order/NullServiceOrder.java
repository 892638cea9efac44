/*
 * Placeholder ServiceOrder whose numeric getters all return zero and whose string getters mostly
 * return empty text. Each detail getter builds a fresh one-element array holding a blank detail
 * object rather than returning an empty array. The price and discount totals stay at 0.0, matching
 * those blank entries.
 */
package ir.drasarex.carboy.models.order.service.order;

public class NullServiceOrder implements ServiceOrder {
    @Override
    public long getRepairmanId() {
        return 0;
    }

    @Override
    public String getRequestTime() {
        // This is one of two getters here that return null instead of an empty string, so a caller
        // must null-check it.
        return null;
    }

    @Override
    public long getCustomerId() {
        return 0;
    }

    @Override
    public long getPackageId() {
        return 0;
    }

    @Override
    public double getLatitude() {
        return 0.0;
    }

    @Override
    public double getLongitude() {
        return 0.0;
    }

    @Override
    public int getState() {
        // The state is 0 here, while NullOrder uses -1 for its state.
        return 0;
    }

    @Override
    public String getRegDate() {
        return "";
    }

    @Override
    public String getAddressTitle() {
        return "";
    }

    @Override
    public int getHouseNumber() {
        return 0;
    }

    @Override
    public int getHouseUnit() {
        return 0;
    }

    @Override
    public String getCode() {
        // In ServiceOrder the code is a String, so the placeholder is empty text rather than a
        // number.
        return "";
    }

    @Override
    public int getPayStatus() {
        return 0;
    }

    @Override
    public String getRepairmanName() {
        return "";
    }

    @Override
    public String getRepairmanFamily() {
        return "";
    }

    @Override
    public String getRepairmanMobile() {
        return "";
    }

    @Override
    public String getCustomerName() {
        return "";
    }

    @Override
    public String getCustomerFamily() {
        return "";
    }

    @Override
    public String getCustomerMobile() {
        // Returns null, the same as getRequestTime.
        return null;
    }

    @Override
    public String getServicePriceTariffDayName() {
        return "";
    }

    @Override
    public double getServicePriceTariffPercent() {
        return 0.0;
    }

    @Override
    public ServiceOrderServiceDetail[] getServiceOrderServiceDetails() {
        // A new one-element array is built on each call, so a loop over the details sees one blank
        // entry, not zero entries.
        return new NullServiceOrderServiceDetails[]{new NullServiceOrderServiceDetails()};
    }

    @Override
    public ServiceOrderProductDetail[] getServiceOrderProductDetail() {
        // Likewise this returns one blank product detail, in a new array on each call.
        return new NullServiceOrderProductDetails[]{new NullServiceOrderProductDetails()};
    }

    @Override
    public double getSumProductPrice() {
        // Every sum, discount and total from here down is 0.0, consistent with the zero amounts of
        // the blank detail entries.
        return 0.0;
    }

    @Override
    public double getSumServicePrice() {
        return 0.0;
    }

    @Override
    public double getSumProductDiscountPrice() {
        return 0.0;
    }

    @Override
    public double getSumServiceDiscountPrice() {
        return 0.0;
    }

    @Override
    public double getSumProductPriceWithDiscount() {
        return 0.0;
    }

    @Override
    public double getSumServicePriceWithDiscount() {
        return 0.0;
    }

    @Override
    public double getTotalDiscountValue() {
        return 0.0;
    }

    @Override
    public double getTotalPriceWithTotalDiscount() {
        return 0.0;
    }

    @Override
    public double getTotalPrice() {
        return 0.0;
    }

    @Override
    public double getFinalPrice() {
        return 0.0;
    }

    @Override
    public double getOnlinePayOrderDiscountValue() {
        return 0.0;
    }

    @Override
    public String getCarImage() {
        return "";
    }

    @Override
    public String getCarTypeName() {
        return "";
    }

    @Override
    public String getPlateNumber() {
        return "";
    }
}
