package ir.drasarex.carboy.models.order.report;

public interface OrdersList {

    /**
     * May return null for a RealOrdersList. Lists built by the factory are never null.
     */
    Order[] getOrders();

}
