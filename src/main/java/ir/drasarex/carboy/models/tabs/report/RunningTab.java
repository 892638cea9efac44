/*
 * Report tab whose title is the running-service string resource.
 */
package ir.drasarex.carboy.models.tabs.report;

import ir.drasarex.carboy.R;

public class RunningTab implements IReportTab
{
    @Override
    public int getTitle ()
    {
        return R.string.running_service;
    }
}
