/*
 * Sorts Order values by a chain of keys, checking each later key only when all earlier keys tie.
 */
package ir.drasarex.carboy.models.order.report;

import java.util.Comparator;

public class OrderComparator implements Comparator<Order> {

    @Override
    public int compare(Order order, Order t1) {
        // String keys compare lexicographically and must be non-null, or compareTo throws
        // NullPointerException. Orders with address titles "B" and "A" put "A" first whatever
        // their other fields hold.
        int result = order.getAddressTitle().compareTo(t1.getAddressTitle());
        if (result == 0)
            result = order.getCarTypeName().compareTo(t1.getCarTypeName());
        if (result == 0)
            result = order.getPackageName().compareTo(t1.getPackageName());
        if (result == 0)
            result = order.getRequestTime().compareTo(t1.getRequestTime());
        if (result == 0)
            result = Long.valueOf(order.getServiceOrderId()).compareTo(t1.getServiceOrderId());
        if (result == 0)
            result = Byte.valueOf(order.getState()).compareTo(t1.getState());
        return result;
    }
}
