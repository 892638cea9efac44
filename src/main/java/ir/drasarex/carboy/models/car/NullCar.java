/*
 * Fallback car that CarFactory returns when Gson yields null. Ids, year and kilometer read -1,
 * text getters return fixed placeholder messages, engine volume reads 0 with an empty name, and
 * both setters do nothing. It is parcelable but holds no state, so writing it stores nothing and
 * reading it back builds a fresh empty instance.
 */
package ir.drasarex.carboy.models.car;

import android.os.Parcel;
import android.os.Parcelable;

public class NullCar implements Car, Parcelable  {

    public NullCar() {
    }

    /**
     * Reads nothing, matching writeToParcel, which writes nothing.
     */
    private NullCar(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }

    @Override
    public long getId() {
        return -1;
    }

    @Override
    public String getPlateNumber() {
        return "No plate number available";
    }

    @Override
    public int getKilometer() {
        return -1;
    }

    @Override
    public int getYear() {
        return -1;
    }

    @Override
    public long getColorId() {
        return -1;
    }

    @Override
    public String getColorName() {
        return "No color name available";
    }

    @Override
    public long getCarTypeId() {
        return -1;
    }

    @Override
    public String getCarTypeName() {
        return "No car type name available";
    }

    @Override
    public long getCarBrandId() {
        return -1;
    }

    @Override
    public String getCarBrandName() {
        return "No car brand name available";
    }

    @Override
    public String getImageUrl() {
        return "No car image url available";
    }

    @Override
    public boolean isPackageSupported() {
        return false;
    }

    /**
     * Ignored, so isSelected keeps returning false after this call.
     */
    @Override
    public void setSelected(boolean selected) {

    }

    @Override
    public void setKilometer(int km) {

    }

    /**
     * Returns 0, not the -1 the other id getters use, so a check for -1 here does not detect this
     * placeholder.
     */
    @Override
    public long getEngineVolumeId() {
        return 0;
    }

    @Override
    public String getEngineVolumeName() {
        return "";
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    public static final Creator<NullCar> CREATOR = new Creator<NullCar>() {
        @Override
        public NullCar createFromParcel(Parcel in) {
            return new NullCar(in);
        }

        @Override
        public NullCar[] newArray(int size) {
            return new NullCar[size];
        }
    };
}
