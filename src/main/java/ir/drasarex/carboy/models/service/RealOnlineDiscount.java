/*
 * OnlineDiscount read by Gson from the same JSON keys RealDiscount uses, but into private fields.
 * The setters allow building or adjusting one in code. Absent numeric keys stay 0, and an absent
 * name stays null.
 */
package ir.drasarex.carboy.models.service;

import com.google.gson.annotations.SerializedName;

public class RealOnlineDiscount implements OnlineDiscount {
    /**
     * The annotation maps the JSON key isPercent onto the field percent. Without it, Gson would
     * look for a key named percent.
     */
    @SerializedName("isPercent")
    private boolean percent;
    @SerializedName("name")
    private String name;
    @SerializedName("value")
    private double value;
    @SerializedName("minPrice")
    private double minPrice;
    @SerializedName("maxPrice")
    private double maxPrice;

    @Override
    public boolean isPercent() {
        return percent;
    }

    public void setPercent(boolean percent) {
        this.percent = percent;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    @Override
    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    @Override
    public double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }
}
