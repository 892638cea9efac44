/*
 * Concrete car that Gson fills from JSON and that Android passes between components as a
 * Parcelable. Each field's JSON key comes from its SerializedName annotation, and several keys
 * differ from the field names, such as ID and carTypeImage. The parcel constructor must read
 * fields in exactly the order writeToParcel writes them: id, plate, kilometer, year, colour, type,
 * brand, image, package flag, engine volume, then selected. Each boolean is stored as one byte, 1
 * for true and 0 for false. Every field also has a public setter.
 */
package ir.drasarex.carboy.models.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RealCar implements Parcelable, Car {

    @Override
    public long getEngineVolumeId() {
        return engineVolumeId;
    }

    /**
     * Gson matches keys case-sensitively, so this field fills only from an upper-case ID key.
     */
    @SerializedName("ID")
    private long id;
    @SerializedName("plateNumber")
    private String plateNumber;
    @SerializedName("kilometer")
    private int kilometer;
    @SerializedName("year")
    private int year;
    /**
     * Key uses capital ID here, while carTypeId and carBrandId below use Id; each must match the
     * incoming JSON exactly, or the field stays 0.
     */
    @SerializedName("colorID")
    private long colorId;
    @SerializedName("colorName")
    private String colorName;
    @SerializedName("carTypeId")
    private long carTypeId;
    @SerializedName("carTypeName")
    private String carTypeName;
    @SerializedName("carBrandId")
    private long carBrandId;
    @SerializedName("carBrandName")
    private String carBrandName;
    /**
     * Filled from the carTypeImage key even though the field and getter say imageUrl.
     */
    @SerializedName("carTypeImage")
    private String imageUrl;

    @SerializedName("packageSupport")
    private boolean packageSupport;

    /**
     * Key engineVolumeID with capital ID; when it is absent the value stays 0.
     */
    @SerializedName("engineVolumeID")
    private long engineVolumeId;

    public void setPackageSupport(boolean packageSupport) {
        this.packageSupport = packageSupport;
    }

    public void setEngineVolumeId(long engineVolumeId) {
        this.engineVolumeId = engineVolumeId;
    }

    public void setEngineVolumeName(String engineVolumeName) {
        this.engineVolumeName = engineVolumeName;
    }

    /**
     * Stays null when the JSON has no engineVolumeName key, so getEngineVolumeName can return
     * null.
     */
    @SerializedName("engineVolumeName")
    private String engineVolumeName;

    @Override
    public String getEngineVolumeName() {
        return engineVolumeName;
    }

    /**
     * No-argument constructor, which Gson can use to create the instance before it sets the fields
     * reflectively.
     */
    public RealCar() {
    }

    /**
     * Returns the same field as isPackageSupported; this getter pairs with setPackageSupport.
     */
    public boolean isPackageSupport() {
        return packageSupport;
    }

    /**
     * Has no SerializedName, so Gson maps it under the key selected; it defaults to false and
     * survives parceling.
     */
    private boolean selected;

    /**
     * Reads fields in writeToParcel's exact order; any mismatch shifts every later value. String
     * fields can come back null, since Parcel's writeString accepts null.
     */
    private RealCar(Parcel in) {
        id = in.readLong();
        plateNumber = in.readString();
        kilometer = in.readInt();
        year = in.readInt();
        colorId = in.readLong();
        colorName = in.readString();
        carTypeId = in.readLong();
        carTypeName = in.readString();
        carBrandId = in.readLong();
        carBrandName = in.readString();
        imageUrl = in.readString();
        // Only byte 1 reads as true; any other value reads as false.
        packageSupport = (in.readByte() == 1);
        engineVolumeId = in.readLong();
        engineVolumeName = in.readString();
        selected = (in.readByte() == 1);
    }

    /**
     * Android uses this creator to rebuild single instances and typed arrays, such as the car
     * array in RealCarList.
     */
    public static final Creator<RealCar> CREATOR = new Creator<RealCar>() {
        @Override
        public RealCar createFromParcel(Parcel in) {
            return new RealCar(in);
        }

        @Override
        public RealCar[] newArray(int size) {
            return new RealCar[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used; a null string field is written as null and read back as
     * null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeString(plateNumber);
        parcel.writeInt(kilometer);
        parcel.writeInt(year);
        parcel.writeLong(colorId);
        parcel.writeString(colorName);
        parcel.writeLong(carTypeId);
        parcel.writeString(carTypeName);
        parcel.writeLong(carBrandId);
        parcel.writeString(carBrandName);
        parcel.writeString(imageUrl);
        // Encodes the flag as one byte, 1 or 0, matching the read in the parcel constructor.
        parcel.writeByte((byte) (packageSupport ? 1 : 0));
        parcel.writeLong(engineVolumeId);
        parcel.writeString(engineVolumeName);
        parcel.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    @Override
    public int getKilometer() {
        return kilometer;
    }

    /**
     * Part of the Car interface, so the kilometer value can be changed through a Car reference,
     * unlike most other fields.
     */
    @Override
    public void setKilometer(int kilometer) {
        this.kilometer = kilometer;
    }

    @Override
    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public long getColorId() {
        return colorId;
    }

    public void setColorId(long colorId) {
        this.colorId = colorId;
    }

    @Override
    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    @Override
    public long getCarTypeId() {
        return carTypeId;
    }

    public void setCarTypeId(long carTypeId) {
        this.carTypeId = carTypeId;
    }

    @Override
    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    @Override
    public long getCarBrandId() {
        return carBrandId;
    }

    public void setCarBrandId(long carBrandId) {
        this.carBrandId = carBrandId;
    }

    @Override
    public String getCarBrandName() {
        return carBrandName;
    }

    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Car interface accessor for the same packageSupport field that isPackageSupport returns.
     */
    @Override
    public boolean isPackageSupported() {
        return packageSupport;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }
}
