/*
 * Read-only view of one service line of a service order: its name, price figures, extra flag and
 * plate number.
 */
package ir.drasarex.carboy.models.order.service.order;

public interface ServiceOrderServiceDetail {
    String getServiceName();

    double getPrice();

    double getServiceDiscountValue();

    double getServicePriceWithDiscountValue();

    boolean isExtra();

    String plateNumber();
}
