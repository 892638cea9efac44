package ir.drasarex.carboy.models.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ServiceGroup with no services. Selection queries return false, the id, priority and price are 0,
 * and getServices returns a new empty array on each call. It holds no state, so parceling writes
 * nothing and reading creates a new empty group.
 */
public class NullServiceGroup implements ServiceGroup, Parcelable {

    protected NullServiceGroup(Parcel in) {
    }

    public NullServiceGroup() {
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public boolean isServiceSelected() {
        return false;
    }

    @Override
    public boolean isProductSelected() {
        return false;
    }

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public boolean isRequired() {
        return false;
    }

    @Override
    public boolean isMultiSelect() {
        return false;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public Service[] getServices() {
        return new Service[0];
    }

    /**
     * Returns 0 even though getServices is empty, so check the array length before indexing with
     * this position.
     */
    @Override
    public int getSingleSelectedServicePosition() {
        return 0;
    }

    /**
     * Returns true but records nothing, so later selection queries still return false.
     */
    @Override
    public boolean setSelectedServicePosition(int position) {
        return true;
    }

    /**
     * Does nothing, since there are no services to adjust.
     */
    @Override
    public void setEconomical() {

    }

    @Override
    public double getPrice() {
        return 0;
    }

    /**
     * Returns false and selects nothing.
     */
    @Override
    public boolean autoSelect() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Creator<NullServiceGroup> CREATOR = new Creator<NullServiceGroup>() {
        @Override
        public NullServiceGroup createFromParcel(Parcel in) {
            return new NullServiceGroup(in);
        }

        @Override
        public NullServiceGroup[] newArray(int size) {
            return new NullServiceGroup[size];
        }
    };
}
