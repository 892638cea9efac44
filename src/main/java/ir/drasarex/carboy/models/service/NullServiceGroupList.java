package ir.drasarex.carboy.models.service;

/**
 * ServiceGroupList with no groups, empty strings and no offer. Each discount getter returns a
 * fresh NullDiscount or NullOnlineDiscount, so callers can chain calls without null checks.
 */
public class NullServiceGroupList implements ServiceGroupList {
    @Override
    public ServiceGroup[] getServiceGroupsList() {
        return new ServiceGroup[0];
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public String getImage() {
        return "";
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public Discount getDiscount() {
        return new NullDiscount();
    }

    @Override
    public OnlineDiscount getOnlineDiscount() {
        return new NullOnlineDiscount();
    }

    @Override
    public boolean hasOffer() {
        return false;
    }
}
