/*
 * Placeholder engine volume with id 0 and an empty name.
 */
package ir.drasarex.carboy.models.car;

public class NullEngineVolume implements EngineVolume {
    @Override
    public long getId() {
        return 0;
    }

    @Override
    public String getName() {
        return "";
    }
}
