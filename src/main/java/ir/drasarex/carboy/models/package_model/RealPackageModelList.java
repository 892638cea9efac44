/*
 * Holds one page of packages parsed by Gson from a "package" array, plus the pageIndex and
 * totalCount fields inherited from BaseModelList. It can be passed between Android components as a
 * Parcelable. writeToParcel and the private Parcel constructor handle the same three values in the
 * same order, so they must be changed together.
 */
package ir.drasarex.carboy.models.package_model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ir.drasarex.carboy.base.model.BaseModelList;

public class RealPackageModelList extends BaseModelList implements PackageModelList{
    /**
     * Gson fills this from the JSON key "package"; it stays null when the key is absent, which
     * PackageModelListFactory checks for.
     */
    @SerializedName("package")
    private PackageModel[] packageModels;

    public RealPackageModelList() {
    }


    //region Parcel

    private RealPackageModelList(Parcel in) {
        // Reads must follow the write order in writeToParcel (array, pageIndex, totalCount);
        // swapping any two would read misplaced values.
        packageModels = in.createTypedArray(PackageModel.CREATOR);
        pageIndex = in.readInt();
        totalCount = in.readInt();
    }

    public static final Parcelable.Creator<RealPackageModelList> CREATOR = new Parcelable.Creator<RealPackageModelList>() {
        @Override
        public RealPackageModelList createFromParcel(Parcel in) {
            return new RealPackageModelList(in);
        }

        @Override
        public RealPackageModelList[] newArray(int size) {
            return new RealPackageModelList[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The array goes first, then the two ints; the Parcel constructor depends on this order.
        parcel.writeTypedArray(packageModels, i);
        parcel.writeInt(pageIndex);
        parcel.writeInt(totalCount);
    }

    //endregion

    public void setPackageModels(PackageModel[] packageModels) {
        this.packageModels = packageModels;
    }

    public PackageModel[] getPackageModels() {
        return packageModels;
    }
}
