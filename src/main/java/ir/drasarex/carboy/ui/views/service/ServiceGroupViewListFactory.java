/*
 * Builds one view per group, in list order, through ServiceGroupViewFactory, and returns them as
 * an array of the same length. An empty list gives an empty array.
 */
package ir.drasarex.carboy.ui.views.service;

import android.content.Context;

import ir.drasarex.carboy.models.service.ServiceGroup;
import ir.drasarex.carboy.ui.pages.order.details.listener.ServiceDetailManager;

import java.util.ArrayList;
import java.util.List;

public class ServiceGroupViewListFactory {
    public static ServiceGroupView[] create(Context context, ServiceDetailManager manager, ArrayList<ServiceGroup> serviceGroups) {
        List<ServiceGroupView> views = new ArrayList<>();
        for (int i = 0; i < serviceGroups.size(); i++) {
            // Indexes start at 1: the third group in the list (i = 2) gets index 3.
            views.add(ServiceGroupViewFactory.create(context, manager, serviceGroups.get(i), i + 1));
        }
        if (views != null) {
            ServiceGroupView[] arrayView = new ServiceGroupView[views.size()];
            if (arrayView != null) {
                // toArray fills the array sized above and returns it, since its length matches the
                // list.
                return views.toArray(arrayView);
            } else {
                return new ServiceGroupView[0];
            }
        } else {
            return new ServiceGroupView[0];
        }
    }
}
