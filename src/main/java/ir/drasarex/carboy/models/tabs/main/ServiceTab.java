/*
 * Tab using the service title string, with ic_service_u when unselected and ic_service when
 * selected.
 */
package ir.drasarex.carboy.models.tabs.main;

import ir.drasarex.carboy.R;

public class ServiceTab implements IApplicationTab {
	@Override
	public int getTitle() {
		return R.string.service;
	}

	@Override
	public int getUnselectedIcon() {
		return R.drawable.ic_service_u;
	}

	@Override
	public int getSelectedIcon() {
		return R.drawable.ic_service;
	}
}
