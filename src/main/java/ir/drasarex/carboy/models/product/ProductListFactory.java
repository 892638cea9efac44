/*
 * Parses JSON into a RealProductList with Gson. Only a null result is replaced with a
 * NullProductList; a missing "products" key still gives a list whose array is null.
 */
package ir.drasarex.carboy.models.product;

import com.google.gson.Gson;

public class ProductListFactory {

    public static ProductList create(Gson gson, String json) {
        ProductList productList = gson.fromJson(json, RealProductList.class);

        if (productList == null)
            productList = new NullProductList();

        return productList;
    }
}
