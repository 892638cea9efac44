/*
 * Holds one service order as Gson decodes it from JSON: each field is bound to a JSON key through
 * @SerializedName and filled by reflection, and the ServiceOrder getters read it back. Order
 * identity, customer and repairman contact data, location, the price breakdown and two arrays of
 * service and product line items sit side by side in one flat object. Most price getters cut the
 * stored double to its integer part before returning it, while the discount-value getters and the
 * line-item arrays come back as stored. The setters let code build or adjust an order by hand, and
 * no method checks or derives one field from another.
 */
package ir.drasarex.carboy.models.order.service.order;

import com.google.gson.annotations.SerializedName;

public class RealServiceOrder implements ServiceOrder {
    /**
     * Keys missing from the JSON leave primitive fields at 0 and reference fields at null, so
     * callers see a 0 id or a null string rather than an error.
     */
    @SerializedName("repairmanId")
    long repairmanId;
    @SerializedName("requestTime")
    String requestTime;
    @SerializedName("customerId")
    long customerId;
    @SerializedName("packageId")
    long packageId;
    @SerializedName("latitude")
    double latitude;
    @SerializedName("longitude")
    double longitude;
    @SerializedName("state")
    int state;
    @SerializedName("regDate")
    String regDate;
    @SerializedName("addressTitle")
    String addressTitle;
    @SerializedName("houseNumber")
    int houseNumber;
    @SerializedName("houseUnit")
    int houseUnit;
    @SerializedName("code")
    String code;
    /**
     * The JSON key payStatus is bound to the field paySatatus, so the field can be renamed freely
     * only while this annotation keeps the key.
     */
    @SerializedName("payStatus")
    int paySatatus;
    @SerializedName("repairmanName")
    String repairmanName;
    @SerializedName("repairmanFamily")
    String repairmanFamily;
    @SerializedName("repairmanMobile")
    String repairmanMobile;
    @SerializedName("customerName")
    String customerName;
    @SerializedName("customerFamily")
    String customerFamily;
    @SerializedName("customerMobile")
    String customerMobile;
    @SerializedName("servicePriceTariffDayName")
    String servicePriceTariffDayName;
    @SerializedName("servicePriceTariffPercent")
    double servicePriceTariffPercent;
    /**
     * The singular JSON key serviceOrderServiceDetail carries an array; when the key is absent the
     * field stays null, not an empty array.
     */
    @SerializedName("serviceOrderServiceDetail")
    RealServiceOrderServiceDetail[] serviceOrderServiceDetails;
    @SerializedName("serviceOrderProductDetail")
    RealServiceOrderProductDetail[] serviceOrderProductDetails;
    /**
     * Price figures are kept at full double precision as received; truncation happens only in some
     * of the getters below.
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
    @SerializedName("totalPrice")
    double totalPrice;
    @SerializedName("finalPrice")
    double finalPrice;
    @SerializedName("serviceOrderDiscountValue")
    double serviceOrderDiscountValue;
    @SerializedName("onlinePayOrderDiscountValue")
    double onlinePayOrderDiscountValue;
    @SerializedName("carImage")
    String carImage;
    @SerializedName("carTypeName")
    String carTypeName;
    @SerializedName("plateNumber")
    String plateNumber;

    @Override
    public long getRepairmanId() {
        return repairmanId;
    }

    @Override
    public String getRequestTime() {
        return requestTime;
    }

    @Override
    public long getCustomerId() {
        return customerId;
    }

    @Override
    public long getPackageId() {
        return packageId;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public String getRegDate() {
        return regDate;
    }

    @Override
    public String getAddressTitle() {
        return addressTitle;
    }

    @Override
    public int getHouseNumber() {
        return houseNumber;
    }

    @Override
    public int getHouseUnit() {
        return houseUnit;
    }

    @Override
    public String getCode() {
        return code;
    }

    /**
     * Reads the field filled from the payStatus key.
     */
    @Override
    public int getPayStatus() {
        return paySatatus;
    }

    @Override
    public String getRepairmanName() {
        return repairmanName;
    }

    @Override
    public String getRepairmanFamily() {
        return repairmanFamily;
    }

    @Override
    public String getRepairmanMobile() {
        return repairmanMobile;
    }

    @Override
    public String getCustomerName() {
        return customerName;
    }

    @Override
    public String getCustomerFamily() {
        return customerFamily;
    }

    @Override
    public String getCustomerMobile() {
        return customerMobile;
    }

    @Override
    public String getServicePriceTariffDayName() {
        return servicePriceTariffDayName;
    }

    @Override
    public double getServicePriceTariffPercent() {
        return servicePriceTariffPercent;
    }

    /**
     * Returns the stored array itself, so changes made through it show up in this order. Its
     * runtime type is RealServiceOrderServiceDetail[], so storing any other
     * ServiceOrderServiceDetail implementation into it throws ArrayStoreException.
     */
    @Override
    public ServiceOrderServiceDetail[] getServiceOrderServiceDetails() {
        return serviceOrderServiceDetails;
    }

    /**
     * Same sharing rule as the service details: the caller gets the stored
     * RealServiceOrderProductDetail[] array, or null if the JSON had no serviceOrderProductDetail
     * key.
     */
    @Override
    public ServiceOrderProductDetail[] getServiceOrderProductDetail() {
        return serviceOrderProductDetails;
    }

    /**
     * The int cast keeps only the integer part, cutting toward zero: 12500.75 gives 12500.0 and
     * -3.9 gives -3.0, and values beyond the int range become 2147483647 or -2147483648. The other
     * sum, total and final price getters apply the same cast.
     */
    @Override
    public double getSumProductPrice() {
        return (int) sumProductPrice;
    }

    @Override
    public double getSumServicePrice() {
        return (int) sumServicePrice;
    }

    @Override
    public double getSumProductDiscountPrice() {
        return (int) sumProductDiscountPrice;
    }

    @Override
    public double getSumServiceDiscountPrice() {
        return (int) sumServiceDiscountPrice;
    }

    @Override
    public double getSumProductPriceWithDiscount() {
        return (int) sumProductPriceWithDiscount;
    }

    @Override
    public double getSumServicePriceWithDiscount() {
        return (int) sumServicePriceWithDiscount;
    }

    /**
     * Unlike the price getters, this returns the stored double untouched, so 150.5 stays 150.5.
     */
    @Override
    public double getTotalDiscountValue() {
        return totalDiscountValue;
    }

    @Override
    public double getTotalPriceWithTotalDiscount() {
        return (int) totalPriceWithTotalDiscount;
    }

    @Override
    public double getTotalPrice() {
        return (int) totalPrice;
    }

    @Override
    public double getFinalPrice() {
        return (int) finalPrice;
    }

    /**
     * Also returned without truncation, like getTotalDiscountValue.
     */
    @Override
    public double getOnlinePayOrderDiscountValue() {
        return onlinePayOrderDiscountValue;
    }

    @Override
    public String getCarImage() {
        return carImage;
    }

    @Override
    public String getCarTypeName() {
        return carTypeName;
    }

    @Override
    public String getPlateNumber() {
        return plateNumber;
    }

    /**
     * Setters write fields directly with no validation; Gson does not call them when decoding,
     * since it sets the fields itself.
     */
    public void setRepairmanId(long repairmanId) {
        this.repairmanId = repairmanId;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public void setPackageId(long packageId) {
        this.packageId = packageId;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public void setAddressTitle(String addressTitle) {
        this.addressTitle = addressTitle;
    }

    public void setHouseNumber(int houseNumber) {
        this.houseNumber = houseNumber;
    }

    public void setHouseUnit(int houseUnit) {
        this.houseUnit = houseUnit;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Sets the value that getPayStatus returns.
     */
    public void setPaySatatus(int paySatatus) {
        this.paySatatus = paySatatus;
    }

    public void setRepairmanName(String repairmanName) {
        this.repairmanName = repairmanName;
    }

    public void setRepairmanFamily(String repairmanFamily) {
        this.repairmanFamily = repairmanFamily;
    }

    public void setRepairmanMobile(String repairmanMobile) {
        this.repairmanMobile = repairmanMobile;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerFamily(String customerFamily) {
        this.customerFamily = customerFamily;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public void setServicePriceTariffDayName(String servicePriceTariffDayName) {
        this.servicePriceTariffDayName = servicePriceTariffDayName;
    }

    public void setServicePriceTariffPercent(double servicePriceTariffPercent) {
        this.servicePriceTariffPercent = servicePriceTariffPercent;
    }

    /**
     * Takes the concrete array type, and getServiceOrderServiceDetails hands this same array back
     * to callers.
     */
    public void setServiceOrderServiceDetails(RealServiceOrderServiceDetail[] serviceOrderServiceDetails) {
        this.serviceOrderServiceDetails = serviceOrderServiceDetails;
    }

    public void setServiceOrderProductDetails(RealServiceOrderProductDetail[] serviceOrderProductDetails) {
        this.serviceOrderProductDetails = serviceOrderProductDetails;
    }

    /**
     * Stores the full value; the matching getter truncates on read, so setting 99.9 reads back as
     * 99.0.
     */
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

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setServiceOrderDiscountValue(double serviceOrderDiscountValue) {
        this.serviceOrderDiscountValue = serviceOrderDiscountValue;
    }

    public void setOnlinePayOrderDiscountValue(double onlinePayOrderDiscountValue) {
        this.onlinePayOrderDiscountValue = onlinePayOrderDiscountValue;
    }
}
