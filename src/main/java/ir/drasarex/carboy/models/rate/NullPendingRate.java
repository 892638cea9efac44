/*
 * Fixed-value PendingRate with id 0 and empty code and name strings. getCarboyImage returns null
 * rather than "", so image callers still need a null check.
 */
package ir.drasarex.carboy.models.rate;

public class NullPendingRate implements PendingRate {
    @Override
    public long getId() {
        return 0;
    }

    @Override
    public String getServiceOrderCode() {
        return "";
    }

    @Override
    public String getCarboyName() {
        return "";
    }

    @Override
    public String getCarboyFamily() {
        return "";
    }

    @Override
    public String getCarboyImage() {
        return null;
    }
}
