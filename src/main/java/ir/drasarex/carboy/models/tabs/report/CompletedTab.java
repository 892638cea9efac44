/*
 * Report tab whose title is the past-services string resource.
 */
package ir.drasarex.carboy.models.tabs.report;

import ir.drasarex.carboy.R;

public class CompletedTab implements IReportTab
{
    @Override
    public int getTitle ()
    {
        return R.string.past_services;
    }
}
