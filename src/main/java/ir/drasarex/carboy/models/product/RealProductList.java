/*
 * Gson target for a JSON object with a "products" array of RealProduct.
 */
package ir.drasarex.carboy.models.product;

import com.google.gson.annotations.SerializedName;

public class RealProductList implements ProductList {
    @SerializedName("products")
    RealProduct[] products;

    @Override
    public Product[] getProducts() {
        return products;
    }

    public void setProducts(RealProduct[] products) {
        this.products = products;
    }
}
