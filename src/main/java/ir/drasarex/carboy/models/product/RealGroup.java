/*
 * Product group parsed by Gson from the JSON keys "ID", "name" and "products", with setters for
 * building one in code. Fields Gson does not find stay at 0 or null.
 */
package ir.drasarex.carboy.models.product;

import com.google.gson.annotations.SerializedName;

public class RealGroup implements Group {
    @SerializedName("ID")
    long ID;

    @SerializedName("products")
    RealProduct[] products;

    @SerializedName("name")
    String name;

    @Override
    public RealProduct[] getProducts() {
        return products;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public long getId() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProducts(RealProduct[] products) {
        this.products = products;
    }
}
