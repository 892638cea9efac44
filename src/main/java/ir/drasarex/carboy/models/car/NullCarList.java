/*
 * Empty car list fallback; each getCars call returns a new zero-length array.
 */
package ir.drasarex.carboy.models.car;

public class NullCarList implements CarList {
    @Override
    public Car[] getCars() {
        return new Car[0];
    }
}
