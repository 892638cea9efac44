/*
 * A callback with no arguments and no result, invoked through call().
 */
package ir.drasarex.carboy.ui.views.listener;

public interface SnackbarCallBack {
    void call();
}
