/*
 * Empty engine volume page: index and total count are zero, and each getEngineVolumes call returns
 * a new zero-length array.
 */
package ir.drasarex.carboy.models.car;

public class NullEngineVolumes implements EngineVolumes {
    @Override
    public EngineVolume[] getEngineVolumes() {
        return new NullEngineVolume[0];
    }

    @Override
    public int getPageIndex() {
        return 0;
    }

    @Override
    public int getTotalCount() {
        return 0;
    }
}
