/*
 * Gson target for a page of engine volumes, which it reads from the JSON key enginVolume together
 * with the page index and total count. It is not parcelable. Its array stays null when the key is
 * absent, because the factory replaces only a null result.
 */
package ir.drasarex.carboy.models.car;

import com.google.gson.annotations.SerializedName;

public class RealEngineVolumes implements EngineVolumes {

    /**
     * Key is spelled enginVolume and must match the JSON exactly, or the array stays null.
     */
    @SerializedName("enginVolume")
    private RealEngineVolume[] engineVolumes;
    @SerializedName("pageIndex")
    private int pageIndex;
    @SerializedName("totalCount")
    private int totalCount;

    @Override
    public EngineVolume[] getEngineVolumes() {
        return engineVolumes;
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public int getTotalCount() {
        return totalCount;
    }

    public void setEngineVolumes(RealEngineVolume[] engineVolumes) {
        this.engineVolumes = engineVolumes;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
