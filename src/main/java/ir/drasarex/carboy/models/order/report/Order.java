/*
 * Read-only view of one order in the report, implemented by RealOrder and NullOrder.
 */
package ir.drasarex.carboy.models.order.report;

public interface Order {
    long getServiceOrderId();

    String getPackageName();

    String getRequestTime();

    String getAddressTitle();

    String getCarTypeName();

    byte getState();
}
