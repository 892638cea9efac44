package ir.drasarex.carboy.models.order.report;

import com.google.gson.annotations.SerializedName;

public class RealOrdersList implements OrdersList {
    @SerializedName("orders")
    RealOrder[] orders;

    /**
     * @param orders list of orders
     */
    public void setOrders(RealOrder[] orders) {
        this.orders = orders;
    }

    /**
     * @return list of orders
     */
    @Override
    public Order[] getOrders() {
        // Returns the internal array, typed as RealOrder[]. Storing another Order type in it
        // throws ArrayStoreException. It is null when "orders" was absent.
        return orders;
    }
}
