/*
 * Wraps an array of addresses behind a single accessor.
 */
package ir.drasarex.carboy.models.address;

public interface CustomerAddressList {
    CustomerAddress[] getAddresses();
}
