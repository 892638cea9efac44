package ir.drasarex.carboy.models.order.report;

import java.util.Comparator;

public class OrderComparator implements Comparator<Order> {

    @Override
    public int compare(Order order, Order t1) {
        return !order.getAddressTitle().equals(t1.getAddressTitle()) ||
                !order.getCarTypeName().equals(t1.getCarTypeName()) ||
                !order.getPackageName().equals(t1.getPackageName()) ||
                !order.getRequestTime().equals(t1.getRequestTime()) ||
                order.getServiceOrderId() != t1.getServiceOrderId() ||
                order.getState() != t1.getState() ? -1 : 0;
    }
}
