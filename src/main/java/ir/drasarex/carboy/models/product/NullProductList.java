/*
 * Product list whose getProducts returns a new empty array.
 */
package ir.drasarex.carboy.models.product;

public class NullProductList implements ProductList {
    @Override
    public Product[] getProducts() {
        return new NullProduct[0];
    }
}
