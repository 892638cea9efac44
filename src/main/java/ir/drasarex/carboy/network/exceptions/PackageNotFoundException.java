package ir.drasarex.carboy.network.exceptions;

/**
 * Unchecked; raised when the customer has no active service order.
 */
public class PackageNotFoundException extends RuntimeException {
    public PackageNotFoundException() {
    }
}
