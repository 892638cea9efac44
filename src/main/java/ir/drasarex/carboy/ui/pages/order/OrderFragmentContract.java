/*
 * Lets the order activity query and notify each page as the wizard moves.
 */
package ir.drasarex.carboy.ui.pages.order;

public interface OrderFragmentContract {
    boolean isItemSelected();

    void onFragmentSelected();

    void onFragmentStart();

    void onFragmentResume();
}
