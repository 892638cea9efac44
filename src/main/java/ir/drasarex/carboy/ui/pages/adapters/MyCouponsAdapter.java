/*
 * Feeds GiftCard entries to a RecyclerView. Rows come from MyCouponsItemViewHolderFactory and are
 * filled by MyCouponsItemViewHolder.bind, while the base adapter holds the items, context and
 * listener.
 */
package ir.drasarex.carboy.ui.pages.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import ir.drasarex.carboy.models.gift.GiftCard;
import ir.drasarex.carboy.ui.pages.adapters.holders.MyCouponsItemViewHolder;
import ir.drasarex.carboy.ui.pages.adapters.holders.MyCouponsItemViewHolderFactory;

public class MyCouponsAdapter extends AbstractRecyclerViewAdapter<GiftCard>  {

    public MyCouponsAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type shares one holder kind. A new factory instance is created for each
        // holder request.
        return new MyCouponsItemViewHolderFactory().createViewHolder(getContext(),parent,getListener(),this);
    }

    /**
     * Expects the holder built above. It passes the bound item and its list index to bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyCouponsItemViewHolder) holder).bind(getItems().get(position),position);
    }
}
