/*
 * Tab using the shop title string, with ic_shop_u when unselected and ic_shop when selected.
 */
package ir.drasarex.carboy.models.tabs.main;

import ir.drasarex.carboy.R;

public class ShopTab implements IApplicationTab {
	@Override
	public int getTitle() {
		return R.string.shop;
	}

	@Override
	public int getUnselectedIcon() {
		return R.drawable.ic_shop_u;
	}

	@Override
	public int getSelectedIcon() {
		return R.drawable.ic_shop;
	}

}
