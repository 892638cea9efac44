/*
 * Anything that hands out an array of products.
 */
package ir.drasarex.carboy.models.product;

public interface ProductList {
    Product[] getProducts();
}
