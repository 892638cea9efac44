/*
 * Tab using the profile title string, with ic_profile_u when unselected and ic_profile when
 * selected.
 */
package ir.drasarex.carboy.models.tabs.main;

import ir.drasarex.carboy.R;

public class ProfileTab implements IApplicationTab {
	@Override
	public int getTitle() {
		return R.string.profile;
	}

	@Override
	public int getUnselectedIcon() {
		return R.drawable.ic_profile_u;
	}

	@Override
	public int getSelectedIcon() {
		return R.drawable.ic_profile;
	}
}
