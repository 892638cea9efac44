package ir.drasarex.carboy.models.car;

import com.google.gson.annotations.SerializedName;

/**
 * Engine volume filled by Gson from an element of the "enginVolume" array.
 */
public class RealEngineVolume implements EngineVolume {

    @SerializedName("ID")
    private long id;
    @SerializedName("name")
    private String name;

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }
}
