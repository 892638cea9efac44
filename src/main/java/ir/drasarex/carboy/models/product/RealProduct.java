/*
 * Holds one product that Gson parses from JSON and that moves between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must handle the seven fields in the same
 * order and with the same types; otherwise reading gives shifted values. The price getters drop
 * the fraction from the stored doubles, while parcelling keeps the full doubles.
 */
package ir.drasarex.carboy.models.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RealProduct implements Product {
    @Expose
    @SerializedName("ID")
    long ID;

    @SerializedName("name")
    String name;

    @SerializedName("isOffer")
    boolean isOffer;

    @SerializedName("offerText")
    String offerText;

    @SerializedName("price")
    double price;

    @SerializedName("priceWithDiscount")
    double priceWithDiscount;

    @SerializedName("serviceId")
    long serviceId;

    //region Parcelable

    protected RealProduct(Parcel in) {
        // Reads in the order of writeToParcel: long, string, byte, string, double, double, long.
        ID = in.readLong();
        name = in.readString();
        // The boolean is stored as a byte, 1 for true and 0 for false; any nonzero byte reads as
        // true.
        isOffer = in.readByte() != 0;
        offerText = in.readString();
        price = in.readDouble();
        priceWithDiscount = in.readDouble();
        serviceId = in.readLong();
    }


    @Override
    public long getId() {
        return ID;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isOffer() {
        return isOffer;
    }

    @Override
    public String getOfferText() {
        return offerText;
    }

    @Override
    public double getPrice() {
        // The cast to int drops the fraction, so 1999.75 gives 1999.0; values beyond int range
        // saturate at Integer.MAX_VALUE or MIN_VALUE.
        return (int) price;
    }

    @Override
    public double getPriceWithDiscount() {
        // Truncated like getPrice: 850.9 becomes 850.0.
        return (int) priceWithDiscount;
    }

    /**
     * No-argument constructor, used when Gson parses or a caller fills the fields through setters.
     */
    public RealProduct() {
    }

    public RealProduct(long ID, String name, boolean isOffer, String offerText, double price, double priceWithDiscount, long serviceId) {
        this.ID = ID;
        this.name = name;
        this.isOffer = isOffer;
        this.offerText = offerText;
        this.price = price;
        this.priceWithDiscount = priceWithDiscount;
        this.serviceId = serviceId;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOffer(boolean offer) {
        isOffer = offer;
    }

    public void setOfferText(String offerText) {
        this.offerText = offerText;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceWithDiscount(double priceWithDiscount) {
        this.priceWithDiscount = priceWithDiscount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(ID);
        dest.writeString(name);
        // Writes true as 1 and false as 0, matching the readByte check in the Parcel constructor.
        dest.writeByte((byte) (isOffer ? 1 : 0));
        dest.writeString(offerText);
        dest.writeDouble(price);
        dest.writeDouble(priceWithDiscount);
        dest.writeLong(serviceId);
    }

    /**
     * Rebuilds a RealProduct by passing the parcel to the protected constructor.
     */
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

    //endregion

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }
}
