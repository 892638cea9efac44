/*
 * Id and display name for one engine volume.
 */
package ir.drasarex.carboy.models.car;

public interface EngineVolume {

    long getId();

    String getName();
}
