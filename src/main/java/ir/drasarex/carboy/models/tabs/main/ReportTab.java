/*
 * Tab titled by the manage_services string, showing ic_reports_u when unselected and ic_reports
 * when selected.
 */
package ir.drasarex.carboy.models.tabs.main;

import ir.drasarex.carboy.R;

public class ReportTab implements IApplicationTab {
	@Override
	public int getTitle() {
		return R.string.manage_services;
	}

	@Override
	public int getUnselectedIcon() {
		return R.drawable.ic_reports_u;
	}

	@Override
	public int getSelectedIcon() {
		return R.drawable.ic_reports;
	}
}
