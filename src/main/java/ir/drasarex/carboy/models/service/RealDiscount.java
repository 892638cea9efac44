/*
 * Discount filled by Gson from the JSON keys isPercent, name, value, minPrice and maxPrice, with
 * setters for building one in code. Absent numeric keys stay 0, and an absent name stays null.
 */
package ir.drasarex.carboy.models.service;

import com.google.gson.annotations.SerializedName;

public class RealDiscount implements Discount {
    /**
     * The field and the JSON key are both named isPercent, while the accessors are isPercent() and
     * setPercent().
     */
    @SerializedName("isPercent")
    boolean isPercent;
    @SerializedName("name")
    String name;
    @SerializedName("value")
    double value;
    @SerializedName("minPrice")
    double minPrice;
    @SerializedName("maxPrice")
    double maxPrice;

    @Override
    public boolean isPercent() {
        return isPercent;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public double getValue() {
        return value;
    }

    @Override
    public double getMinPrice() {
        return minPrice;
    }

    @Override
    public double getMaxPrice() {
        return maxPrice;
    }

    public void setPercent(boolean percent) {
        isPercent = percent;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setName(String name) {
        this.name = name;
    }
}
