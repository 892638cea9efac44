/*
 * Shows RealCustomerAddress rows with holders from AddressItemViewHolderFactory, each given the
 * context, the listener and this adapter. changeSelectedItem moves the selection flag to a single
 * row and redraws only the rows whose flag changed.
 */
package ir.drasarex.carboy.ui.pages.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import ir.drasarex.carboy.models.address.RealCustomerAddress;
import ir.drasarex.carboy.ui.pages.adapters.holders.AddressItemViewHolder;
import ir.drasarex.carboy.ui.pages.adapters.holders.AddressItemViewHolderFactory;

public class AddressListAdapter extends AbstractRecyclerViewAdapter<RealCustomerAddress> {

    public AddressListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder kind, and a new factory is made on each call.
        return new AddressItemViewHolderFactory().createViewHolder(getContext(), parent, getListener(), this);
    }

    /**
     * The cast relies on onCreateViewHolder always returning an AddressItemViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((AddressItemViewHolder) holder).bind(getItems().get(position), position);
    }

    /**
     * Does nothing if the row is already selected; otherwise it clears every other selected row
     * and then selects this one. Example: rows 0 to 3 with row 1 selected, called with 3, redraws
     * rows 1 and 3.
     */
    public void changeSelectedItem(int position) {
        if (!getItems().get(position).isSelected()) {
            for (int i = 0; i < getItems().size(); i++) {
                if (position != i && getItems().get(i).isSelected()) {
                    getItems().get(i).setSelected(false);
                    notifyItemChanged(i);
                }
            }
            getItems().get(position).setSelected(true);
            notifyItemChanged(position);
        }
    }

}
