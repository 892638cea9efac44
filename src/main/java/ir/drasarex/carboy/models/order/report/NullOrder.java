/*
 * Placeholder Order with a zero id, state -1 and empty strings rather than null ones, so
 * OrderComparator can compare it without a NullPointerException.
 */
package ir.drasarex.carboy.models.order.report;

public class NullOrder implements Order {
    @Override
    public long getServiceOrderId() {
        return 0;
    }

    @Override
    public String getPackageName() {
        return "";
    }

    @Override
    public String getRequestTime() {
        return "";
    }

    @Override
    public String getAddressTitle() {
        return "";
    }

    @Override
    public String getCarTypeName() {
        return "";
    }

    @Override
    public byte getState() {
        return -1;
    }
}
