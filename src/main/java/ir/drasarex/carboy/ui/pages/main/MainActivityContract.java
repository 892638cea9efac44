/*
 * Lets callers give the main screen a toolbar to use as its action bar.
 */
package ir.drasarex.carboy.ui.pages.main;

import android.support.v7.widget.Toolbar;

public interface MainActivityContract {
    void updateToolbar(Toolbar toolbar);
}
