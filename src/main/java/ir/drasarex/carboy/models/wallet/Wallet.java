/*
 * Wallet abstraction exposing its value as a double.
 */
package ir.drasarex.carboy.models.wallet;

public interface Wallet
{
    double getValue ();
}
