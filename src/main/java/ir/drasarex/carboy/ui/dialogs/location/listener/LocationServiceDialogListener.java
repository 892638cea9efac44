/*
 * A single callback, which LocationServiceDialog fires when its accept button is clicked, just
 * before it dismisses itself.
 */
package ir.drasarex.carboy.ui.dialogs.location.listener;

public interface LocationServiceDialogListener {
    void accept();
}
