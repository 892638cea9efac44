/*
 * Callbacks a confirmation dialog invokes, one per button, before it dismisses.
 */
package ir.drasarex.carboy.ui.dialogs.confirm.listener;

public interface ConfirmDialogListener {
    public void confirm();
    public void cancel();
}
