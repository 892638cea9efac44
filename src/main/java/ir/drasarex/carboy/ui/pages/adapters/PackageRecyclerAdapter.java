/*
 * Displays PackageModel entries in a RecyclerView. Row holders are produced by
 * PackageItemViewHolderFactory with the adapter's context and listener, then bound to the item at
 * each position.
 */
package ir.drasarex.carboy.ui.pages.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import ir.drasarex.carboy.models.package_model.PackageModel;
import ir.drasarex.carboy.ui.pages.adapters.holders.PackageItemViewHolder;
import ir.drasarex.carboy.ui.pages.adapters.holders.PackageItemViewHolderFactory;

public class PackageRecyclerAdapter extends AbstractRecyclerViewAdapter<PackageModel> {

    public PackageRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One holder type serves every row whatever viewType says. A new factory object is
        // constructed each time a holder is needed.
        return new PackageItemViewHolderFactory().createViewHolder(getContext(),parent,getListener(),this);
    }

    /**
     * The cast only holds for holders from onCreateViewHolder. getItems().get(position) supplies
     * the item for that row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((PackageItemViewHolder) holder).bind(getItems().get(position),position);

    }
}
