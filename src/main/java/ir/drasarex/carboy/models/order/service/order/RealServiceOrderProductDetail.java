/*
 * Describes one product line of a service order as Gson decodes it from the
 * serviceOrderProductDetail array, binding each JSON key to a field through @SerializedName. The
 * getters expose it through ServiceOrderProductDetail, and the setters allow a line to be built by
 * hand. Only getProductPrice truncates; the discount, the discounted price and the quantity come
 * back at full precision.
 */
package ir.drasarex.carboy.models.order.service.order;

import com.google.gson.annotations.SerializedName;

public class RealServiceOrderProductDetail implements ServiceOrderProductDetail {
    @SerializedName("productCode")
    String productCode;
    @SerializedName("productDiscountValue")
    double productDiscountValue;
    @SerializedName("productPriceWithDiscountValue")
    double productPriceWithDiscountValue;
    /**
     * Bound to the JSON key isExtra; isExtra() reads it and setExtra writes it.
     */
    @SerializedName("isExtra")
    boolean isExtra;
    /**
     * A double, so a fractional amount such as 1.5 is kept as sent.
     */
    @SerializedName("quantity")
    double quantity;
    @SerializedName("productName")
    String productName;
    @SerializedName("productPrice")
    double productPrice;
    @SerializedName("productDescription")
    String productDescription;
    @SerializedName("productUnitName")
    String productUnitName;

    @Override
    public String getProductCode() {
        return productCode;
    }

    @Override
    public double getProductDiscountValue() {
        return productDiscountValue;
    }

    @Override
    public double getProductPriceWithDiscountValue() {
        return productPriceWithDiscountValue;
    }

    @Override
    public boolean isExtra() {
        return isExtra;
    }

    @Override
    public double getQuantity() {
        return quantity;
    }

    @Override
    public String getProductName() {
        return productName;
    }

    /**
     * Drops the fraction: a stored 8400.6 reads back as 8400.0, while
     * getProductPriceWithDiscountValue still reports its own value unrounded, so the two can
     * differ by less than one.
     */
    @Override
    public double getProductPrice() {
        return (int) productPrice;
    }

    @Override
    public String getProductDescription() {
        return productDescription;
    }

    @Override
    public String getProductUnitName() {
        return productUnitName;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductDiscountValue(double productDiscountValue) {
        this.productDiscountValue = productDiscountValue;
    }

    public void setProductPriceWithDiscountValue(double productPriceWithDiscountValue) {
        this.productPriceWithDiscountValue = productPriceWithDiscountValue;
    }

    public void setExtra(boolean extra) {
        isExtra = extra;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Stores the full value; only getProductPrice truncates it on read.
     */
    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public void setProductUnitName(String productUnitName) {
        this.productUnitName = productUnitName;
    }
}
