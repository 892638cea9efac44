/*
 * Tab using the wallet title string, with ic_wallet_u when unselected and ic_wallet when selected.
 */
package ir.drasarex.carboy.models.tabs.main;

import ir.drasarex.carboy.R;

public class WalletTab implements IApplicationTab {
	@Override
	public int getTitle() {
		return R.string.wallet;
	}

	@Override
	public int getUnselectedIcon() {
		return R.drawable.ic_wallet_u;
	}

	@Override
	public int getSelectedIcon() {
		return R.drawable.ic_wallet;
	}
}
