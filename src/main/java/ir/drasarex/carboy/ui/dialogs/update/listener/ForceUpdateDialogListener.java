/*
 * Callbacks from ForceUpdateDialog: update for the update button, dismiss for the close button,
 * each called just before the dialog closes.
 */
package ir.drasarex.carboy.ui.dialogs.update.listener;

public interface ForceUpdateDialogListener {

    void update();

    void dismiss();

}
