/*
 * Start and stop calls; BaseDisposablePresenter clears its subscriptions on unsubscribe.
 */
package ir.drasarex.carboy.base.presenter;

public interface Subscribable {
    void subscribe();
    void unsubscribe();
}
