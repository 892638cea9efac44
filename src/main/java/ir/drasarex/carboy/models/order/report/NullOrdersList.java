/*
 * Empty OrdersList returned by OrdersListFactory, whose getOrders gives a new zero-length array on
 * each call.
 */
package ir.drasarex.carboy.models.order.report;

public class NullOrdersList implements OrdersList {

    @Override
    public Order[] getOrders() {
        return new Order[0];
    }
}
