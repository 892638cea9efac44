/*
 * Contract for a report tab that supplies its title as a string resource id.
 */
package ir.drasarex.carboy.models.tabs.report;

import android.support.annotation.StringRes;

public interface IReportTab
{
    @StringRes
    int getTitle ();
}
