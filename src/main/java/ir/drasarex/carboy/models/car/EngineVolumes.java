/*
 * One page of engine volumes with its page index and total count.
 */
package ir.drasarex.carboy.models.car;

public interface EngineVolumes {

    EngineVolume[] getEngineVolumes();

    int getPageIndex();

    int getTotalCount();

}
