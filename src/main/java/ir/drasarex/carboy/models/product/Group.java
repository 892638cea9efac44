/*
 * A named, identified group that holds an array of products.
 */
package ir.drasarex.carboy.models.product;

public interface Group {
    Product[] getProducts();

    String getName();

    long getId();
}
