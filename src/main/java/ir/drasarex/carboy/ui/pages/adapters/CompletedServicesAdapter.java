/*
 * Shows Order rows from the completed-services list, creating CompletedServiceViewHolder instances
 * through their factory and binding each with its item and position.
 */
package ir.drasarex.carboy.ui.pages.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import ir.drasarex.carboy.models.order.report.Order;
import ir.drasarex.carboy.ui.pages.adapters.holders.CompletedServiceViewHolder;
import ir.drasarex.carboy.ui.pages.adapters.holders.CompletedServiceViewHolderFactory;

public class CompletedServicesAdapter extends AbstractRecyclerViewAdapter<Order> {

    public CompletedServicesAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder, and this adapter is passed in with the listener.
        return new CompletedServiceViewHolderFactory().createViewHolder(getContext(), parent, getListener(), this);
    }

    /**
     * The cast relies on onCreateViewHolder always returning a CompletedServiceViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CompletedServiceViewHolder) holder).bind(getItems().get(position), position);
    }

}
