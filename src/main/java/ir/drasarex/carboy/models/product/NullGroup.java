/*
 * Empty group: no products, an empty name and an ID of 0.
 */
package ir.drasarex.carboy.models.product;

public class NullGroup implements Group {
    @Override
    public Product[] getProducts() {
        return new NullProduct[0];
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public long getId() {
        return 0;
    }
}
