/*
 * Read-only view of one product line of a service order, with its code, name, description and unit
 * as strings and its prices, discount and quantity as doubles.
 */
package ir.drasarex.carboy.models.order.service.order;

public interface ServiceOrderProductDetail {
    String getProductCode();

    double getProductDiscountValue();

    double getProductPriceWithDiscountValue();

    boolean isExtra();

    double getQuantity();

    String getProductName();

    double getProductPrice();

    String getProductDescription();

    String getProductUnitName();
}
