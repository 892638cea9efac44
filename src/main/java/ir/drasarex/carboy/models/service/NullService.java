package ir.drasarex.carboy.models.service;

import android.os.Parcel;
import android.os.Parcelable;

import ir.drasarex.carboy.models.product.NullProduct;
import ir.drasarex.carboy.models.product.Product;

/**
 * Service whose fields are all empty, zero or false. It holds no state, so writeToParcel writes
 * nothing and a Parcel read yields another empty instance.
 */
public class NullService implements Service, Parcelable {
    public NullService(Parcel in) {
    }

    public NullService() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Creator<NullService> CREATOR = new Creator<NullService>() {
        @Override
        public NullService createFromParcel(Parcel in) {
            return new NullService(in);
        }

        @Override
        public NullService[] newArray(int size) {
            return new NullService[size];
        }
    };

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public String getName() {
        // Returns null, while getImage and getDescription return "", so displaying the name needs
        // a null check.
        return null;
    }

    @Override
    public String getImage() {
        return "";
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public boolean isSubService() {
        return false;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public double getPrice() {
        return 0;
    }

    @Override
    public double getTotalPrice() {
        return 0;
    }

    @Override
    public int getTaxPrice() {
        return 0;
    }

    @Override
    public int getServiceDiscountValue() {
        return 0;
    }

    @Override
    public int getServicePriceWithDiscount() {
        return 0;
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    /**
     * Creates a fresh NullProduct on every call rather than sharing one.
     */
    @Override
    public Product getProduct() {
        return new NullProduct();
    }

    /**
     * Stays false even after setProduct, which stores nothing.
     */
    @Override
    public boolean hasProduct() {
        return false;
    }

    /**
     * Discards the argument, so getProduct keeps returning a new NullProduct.
     */
    @Override
    public void setProduct(Product product) {

    }
}
