/*
 * Chooses ToggleServiceGroupView for multi-select groups and RadioServiceGroupView otherwise. It
 * sets the index before calling withServiceGroup and returns the built view. serviceGroup must be
 * non-null because isMultiSelect() is called on it first.
 */
package ir.drasarex.carboy.ui.views.service;

import android.content.Context;

import ir.drasarex.carboy.models.service.ServiceGroup;
import ir.drasarex.carboy.ui.pages.order.details.listener.ServiceDetailManager;

public class ServiceGroupViewFactory {
    public static ServiceGroupView create(Context context, ServiceDetailManager manager, ServiceGroup serviceGroup, int index) {
        ServiceGroupView view;
        if (serviceGroup.isMultiSelect()) {
            //Toggle View
            view = new ToggleServiceGroupView(context, manager);
            ((ToggleServiceGroupView) view).setGroupIndex(index);
            ((ToggleServiceGroupView) view).withServiceGroup(serviceGroup);
        } else {
            //Radio View
            view = new RadioServiceGroupView(context, manager);
            ((RadioServiceGroupView) view).setGroupIndex(index);
            ((RadioServiceGroupView) view).withServiceGroup(serviceGroup);
        }
        return view;
    }
}
