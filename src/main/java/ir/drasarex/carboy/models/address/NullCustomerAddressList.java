/*
 * Empty address list; getAddresses returns a zero-length array.
 */
package ir.drasarex.carboy.models.address;

public class NullCustomerAddressList implements CustomerAddressList {
    @Override
    public CustomerAddress[] getAddresses() {
        return new RealCustomerAddress[0];
    }
}
