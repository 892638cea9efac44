/*
 * Result of a wallet charge, exposing only a url string.
 */
package ir.drasarex.carboy.models.wallet;

public interface ChargeWallet
{
    String getUrl();
}
