package ir.drasarex.carboy.ui.pages.order.details.listener;

import android.view.View;

/**
 * Receives views registered for clicks, each with the id of its service and of the service's group.
 */
public interface ServiceDetailManager {
	void registerViewForClickListener(View button, long serviceId, long serviceGroupId);

	void notifyServiceChanged();
}
