/*
 * Callback reporting through one boolean whether the watched fields are filled.
 */
package ir.drasarex.carboy.listeners;

public interface OnFieldsCompletedListener {
    void onFieldsFilled(boolean done);
}
