/*
 * Holds one service package. Gson fills id, name, description and image from JSON, and the
 * Parcelable methods write and read those four fields in that order. The fields are protected and
 * the class is not final, so a subclass can reach them. CREATOR builds a plain PackageModel, and
 * only these four fields cross the parcel.
 */
package ir.drasarex.carboy.models.package_model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Service package filled by Gson. As the active order of getCustomerActiveServiceOrder, id is the
 * service order id.
 */
public class PackageModel implements Parcelable {

    @SerializedName("ID")
    protected long id;
    @SerializedName("name")
    protected String name;
    @SerializedName("description")
    protected String description;
    /**
     * Filled from the JSON key image. The value is kept exactly as given, and nothing here checks
     * its form.
     */
    @SerializedName("image")
    protected String imageUrl;

    public PackageModel() {
    }

    /**
     * Reads in the same order as writeToParcel.
     */
    private PackageModel(Parcel in) {
        id = in.readLong();
        name = in.readString();
        description = in.readString();
        imageUrl = in.readString();
    }

    public static final Parcelable.Creator<PackageModel> CREATOR = new Parcelable.Creator<PackageModel>() {
        @Override
        public PackageModel createFromParcel(Parcel in) {
            return new PackageModel(in);
        }

        @Override
        public PackageModel[] newArray(int size) {
            return new PackageModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor reads the long id and then the three strings in this same order. Any new
        // field must be added to both places at the same position.
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(imageUrl);
    }

    public long getId() {
        return id;
    }

    /**
     * Only id and name have setters. Description and imageUrl come only from JSON or from a
     * parcel.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
