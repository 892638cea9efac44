/*
 * Calls the order pages make on their host activity: read the selected package, set the title,
 * advance, or step back.
 */
package ir.drasarex.carboy.ui.pages.order;

import android.content.Context;
import android.support.annotation.StringRes;

public interface OrderActivityContract {

    void updateToolbarTitle(@StringRes int title);

    Context getActivityContext();

    long getSelectedPackageId();

    String getSelectedPackageDescription();

    void done();

    String getSelectedPackageName();

    void setBackButtonVisible();
}
