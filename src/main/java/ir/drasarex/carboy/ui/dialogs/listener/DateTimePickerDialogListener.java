/*
 * Callbacks for a date-time picker dialog: cancel, confirm, and each picked time or date as a
 * string.
 */
package ir.drasarex.carboy.ui.dialogs.listener;

public interface DateTimePickerDialogListener {
    void onCancelButtonClicked();

    void onConfirmButtonClicked();

    void onTimeSelected(String time);

    void onDateSelected(String date);
}
