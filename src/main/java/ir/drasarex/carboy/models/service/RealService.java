/*
 * A service parsed by Gson from JSON, plus two fields no annotation names: the attached product
 * and the selection flag. getPrice returns the JSON double as is, while the tax, discount and
 * discounted-price getters truncate theirs to int. getTotalPrice adds the attached product's
 * discounted price to the service's own. hasProduct comes from JSON or setHasProduct and is
 * independent of whether setProduct was called.
 */
package ir.drasarex.carboy.models.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.drasarex.carboy.models.product.NullProduct;
import ir.drasarex.carboy.models.product.Product;

public class RealService implements Service, Parcelable {
    @Expose
    @SerializedName("ID")
    private long ID;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    @SerializedName("description")
    private String description;
    @SerializedName("isSubService")
    private boolean isSubService;
    @SerializedName("priority")
    private int priority;
    @SerializedName("price")
    private double price;
    /**
     * Kept as a double from JSON; getTaxPrice truncates it, so 1999.75 becomes 1999.
     */
    @SerializedName("taxPrice")
    private double taxPrice;
    @SerializedName("serviceDiscountValue")
    private double serviceDiscountValue;
    @SerializedName("servicePriceWithDiscount")
    private double servicePriceWithDiscount;
    @SerializedName("hasProduct")
    private boolean hasProduct;
    /**
     * Null until setProduct is called; getTotalPrice and getProduct both treat null as no product
     * attached.
     */
    private Product product;
    /**
     * Selection flag changed only through setSelected and read by isSelected.
     */
    private boolean selected;

    public void setHasProduct(boolean hasProduct) {
        this.hasProduct = hasProduct;
    }

    /**
     * Returns the same value as getId; both read ID.
     */
    public long getID() {
        return ID;
    }

    public RealService(Parcel in) {
    }

    public RealService() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Creator<RealService> CREATOR = new Creator<RealService>() {
        @Override
        public RealService createFromParcel(Parcel in) {
            return new RealService(in);
        }

        @Override
        public RealService[] newArray(int size) {
            return new RealService[size];
        }
    };

    @Override
    public long getId() {
        return ID;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getImage() {
        return image;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public boolean isSubService() {
        return isSubService;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public double getPrice() {
        return price;
    }

    @Override
    public double getTotalPrice() {
        // Reads the raw field rather than getProduct, so with no product the total is just the
        // service price. A service at 150000 with a product discounted to 30000 gives 180000, and
        // without a product it gives 150000. The fraction is kept, unlike in
        // getServicePriceWithDiscount.
        return product != null ? servicePriceWithDiscount + product.getPriceWithDiscount() : servicePriceWithDiscount;
    }

    @Override
    public int getTaxPrice() {
        // The cast truncates toward zero, so 1234.9 becomes 1234; values beyond the int range
        // clamp to Integer.MAX_VALUE or Integer.MIN_VALUE.
        return (int) taxPrice;
    }

    @Override
    public int getServiceDiscountValue() {
        return (int) serviceDiscountValue;
    }

    @Override
    public int getServicePriceWithDiscount() {
        // Applies the same truncation, while getTotalPrice uses the untruncated double.
        return (int) servicePriceWithDiscount;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSubService(boolean subService) {
        isSubService = subService;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setTaxPrice(double taxPrice) {
        this.taxPrice = taxPrice;
    }

    public void setServiceDiscountValue(double serviceDiscountValue) {
        this.serviceDiscountValue = serviceDiscountValue;
    }

    public void setServicePriceWithDiscount(double servicePriceWithDiscount) {
        this.servicePriceWithDiscount = servicePriceWithDiscount;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public Product getProduct() {
        // Never returns null: with no product set, it returns a new NullProduct on each call.
        return product == null ? new NullProduct() : product;
    }

    @Override
    public boolean hasProduct() {
        // Reflects only the JSON flag or setHasProduct; setProduct does not change it.
        return hasProduct;
    }

    @Override
    public void setProduct(Product product) {
        this.product = product;
    }
}
