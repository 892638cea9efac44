/*
 * Parses engine volumes from JSON into RealEngineVolumes with Gson; a null result is replaced by
 * NullEngineVolumes, whose array is empty and whose counts are zero.
 */
package ir.drasarex.carboy.models.car;

import com.google.gson.Gson;

public class EngineVolumesFactory {
    public static EngineVolumes create(Gson gson, String engineVolumesStr) {
        EngineVolumes engineVolumes = gson.fromJson(engineVolumesStr, RealEngineVolumes.class);
        if (engineVolumes == null) {
            engineVolumes = new NullEngineVolumes();
        }
        return engineVolumes;
    }
}
