package ir.drasarex.carboy.models.product;

import android.os.Parcel;
import android.os.Parcelable;

public class NullProduct implements Product {
    @Override
    public long getId() {
        // -1 marks a missing product; NullGroup uses 0 for its id.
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
     * Writes nothing, so nothing can be read back from the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Parcelable.Creator<RealProduct> CREATOR = new Parcelable.Creator<RealProduct>() {
        @Override
        public RealProduct createFromParcel(Parcel in) {
            return new RealProduct(in);
        }

        @Override
        public RealProduct[] newArray(int size) {
            return new RealProduct[size];
        }
    };
}
