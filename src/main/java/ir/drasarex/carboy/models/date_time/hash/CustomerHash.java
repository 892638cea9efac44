/*
 * Shared contract for the parsed hash and its fallback: one string from getHash.
 */
package ir.drasarex.carboy.models.date_time.hash;

public interface CustomerHash {
    String getHash();
}
