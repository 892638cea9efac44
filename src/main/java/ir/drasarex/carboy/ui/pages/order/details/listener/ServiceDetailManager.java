package ir.drasarex.carboy.ui.pages.order.details.listener;

import android.view.View;

/**
 * Receives views registered for clicks, each with a required value and a position.
 */
public interface ServiceDetailManager {
	void registerViewForClickListener(View view, long required, long position);

	void notifyServiceChanged();
}
