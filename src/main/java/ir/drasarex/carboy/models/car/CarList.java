/*
 * Single array accessor for a group of cars, with parsed and empty implementations.
 */
package ir.drasarex.carboy.models.car;

public interface CarList {
    Car[] getCars();
}
