/*
 * Common view of a color list, implemented both by the parsed list and by the empty fallback.
 */
package ir.drasarex.carboy.models.color;

public interface CarColorList {
    CarColor[] getCarColors();
}
