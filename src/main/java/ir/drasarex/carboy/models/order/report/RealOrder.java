package ir.drasarex.carboy.models.order.report;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills these fields directly. JSON keys that are absent leave the strings null and the
 * numbers 0.
 */
public class RealOrder implements Order {
    /**
     * The JSON key ends in "ID" while the field ends in "Id"; the key must match exactly.
     */
    @SerializedName("serviceOrderID")
    private long serviceOrderId;

    @SerializedName("packageName")
    private String packageName;

    @SerializedName("requestTime")
    private String requestTime;

    @SerializedName("addressTitle")
    private String addressTitle;

    @SerializedName("carTypeName")
    private String carTypeName;

    /**
     * A byte holds only -128..127, so state values must stay within that range.
     */
    @SerializedName("state")
    private byte state;

    /**
     * @param serviceOrderId service order id
     */
    public void setServiceOrderId(long serviceOrderId) {
        this.serviceOrderId = serviceOrderId;
    }

    /**
     * @param packageName package name
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * @param requestTime request time
     */
    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    /**
     * @param addressTitle address title
     */
    public void setAddressTitle(String addressTitle) {
        this.addressTitle = addressTitle;
    }

    /**
     * @param carTypeName car type name
     */
    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    /**
     * @return order id
     */
    @Override
    public long getServiceOrderId() {
        return serviceOrderId;
    }

    /**
     * @return package name
     */
    @Override
    public String getPackageName() {
        return packageName;
    }

    /**
     * @return request time
     */
    @Override
    public String getRequestTime() {
        return requestTime;
    }

    /**
     * @return address title
     */
    @Override
    public String getAddressTitle() {
        return addressTitle;
    }

    /**
     * @return car type name
     */
    @Override
    public String getCarTypeName() {
        return carTypeName;
    }

    /**
     * @return get state
     */

    @Override
    public byte getState() {
        return state;
    }

    /**
     * Order has no matching setter; the interface exposes getters only.
     */
    public void setState(byte state) {
        this.state = state;
    }

}
