/*
 * Wraps an array of car brands behind a single accessor.
 */
package ir.drasarex.carboy.models.brand;

public interface CarBrandList {

    CarBrand[] getBrands();
}
