/*
 * Parcelable base for paged list data. Gson fills the page index and total count from the
 * "pageIndex" and "totalCount" JSON keys, and concrete subclasses must supply writeToParcel.
 */
package ir.drasarex.carboy.base.model;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public abstract class BaseModelList implements Parcelable {

    @SerializedName("pageIndex")
    protected int pageIndex;

    @SerializedName("totalCount")
    protected int totalCount;


    public BaseModelList(){}

    @Override
    public int describeContents() {
        // Zero flags: the parcel holds no file descriptors.
        return 0;
    }


    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

}
