/*
 * Describes one tab by Android resource ids: a title string and icons for its unselected and
 * selected states.
 */
package ir.drasarex.carboy.models.tabs.main;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

public interface IApplicationTab {
	@StringRes
	int getTitle();

	@DrawableRes
	int getUnselectedIcon();

	@DrawableRes
	int getSelectedIcon();
}
