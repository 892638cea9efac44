/*
 * Gson-parsed page of addresses carrying inherited paging fields. It parcels the array, then
 * pageIndex, then totalCount, and the private Parcel constructor reads them back in that same
 * order.
 */
package ir.drasarex.carboy.models.address;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ir.drasarex.carboy.base.model.BaseModelList;

public class RealCustomerAddressList extends BaseModelList implements CustomerAddressList {

    /**
     * Filled by Gson from the JSON key "address"; null if the key is missing.
     */
    @SerializedName("address")
    private RealCustomerAddress[] addresses;

    /**
     * Read order must match writeToParcel exactly, or the fields get swapped values.
     */
    private RealCustomerAddressList(Parcel in) {
        addresses = in.createTypedArray(RealCustomerAddress.CREATOR);
        pageIndex = in.readInt();
        totalCount = in.readInt();
    }

    public RealCustomerAddressList() {

    }

    public static final Parcelable.Creator<RealCustomerAddressList> CREATOR = new Parcelable.Creator<RealCustomerAddressList>() {
        @Override
        public RealCustomerAddressList createFromParcel(Parcel source) {
            return new RealCustomerAddressList(source);
        }

        @Override
        public RealCustomerAddressList[] newArray(int size) {
            return new RealCustomerAddressList[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Typed array first, then the two ints, matching the read order.
        dest.writeTypedArray(addresses, flags);
        dest.writeInt(pageIndex);
        dest.writeInt(totalCount);
    }

    public void setAddresses(RealCustomerAddress[] addresses) {
        this.addresses = addresses;
    }

    @Override
    public RealCustomerAddress[] getAddresses() {
        return addresses;
    }


}
