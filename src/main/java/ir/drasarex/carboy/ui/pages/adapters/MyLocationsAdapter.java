/*
 * Lists CustomerAddress entries in a RecyclerView. MyLocationsItemViewHolderFactory creates each
 * row, and MyLocationsItemViewHolder.bind fills it from the base adapter's item list using the
 * shared listener.
 */
package ir.drasarex.carboy.ui.pages.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import ir.drasarex.carboy.models.address.CustomerAddress;
import ir.drasarex.carboy.ui.pages.adapters.holders.MyLocationsItemViewHolder;
import ir.drasarex.carboy.ui.pages.adapters.holders.MyLocationsItemViewHolderFactory;

public class MyLocationsAdapter extends AbstractRecyclerViewAdapter<CustomerAddress> {
    public MyLocationsAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is unused, so all rows have one layout type. The factory is
        // instantiated anew per call.
        return new MyLocationsItemViewHolderFactory().createViewHolder(getContext(),parent,getListener(),this);
    }

    /**
     * The item at this index is bound together with its position. Binding assumes the holder came
     * from onCreateViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyLocationsItemViewHolder) holder).bind(getItems().get(position),position);
    }
}
