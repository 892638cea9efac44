/*
 * Product with fixed empty values: an ID of -1, empty strings, zero prices, a serviceId of 0 and
 * no offer. It implements Parcelable by writing nothing. CREATOR builds a new instance without
 * reading from the parcel. So a round trip through a Parcel gives an equal empty product and
 * leaves the parcel's position unchanged.
 */
package ir.drasarex.carboy.models.product;

import android.os.Parcel;
import android.os.Parcelable;

public class NullProduct implements Product {
    @Override
    public long getId() {
        // The ID is -1 here, while NullGroup and NullPackageModel use 0 for theirs.
        return -1L;
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public boolean isOffer() {
        return false;
    }

    @Override
    public String getOfferText() {
        return "";
    }

    @Override
    public double getPrice() {
        return 0.0;
    }

    @Override
    public long getServiceId() {
        return 0L;
    }

    @Override
    public double getPriceWithDiscount() {
        return 0.0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, and CREATOR reads nothing back from the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Builds a new NullProduct without reading, which matches writeToParcel writing nothing.
     */
    public static final Parcelable.Creator<NullProduct> CREATOR = new Parcelable.Creator<NullProduct>() {
        @Override
        public NullProduct createFromParcel(Parcel in) {
            return new NullProduct();
        }

        @Override
        public NullProduct[] newArray(int size) {
            return new NullProduct[size];
        }
    };
}
