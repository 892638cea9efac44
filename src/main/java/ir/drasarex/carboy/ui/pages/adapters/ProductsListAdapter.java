/*
 * Shows Product entries in a RecyclerView. ProductItemViewHolderFactory creates the rows with the
 * adapter's context and listener, and ProductItemViewHolder.bind fills each one from the item
 * list.
 */
package ir.drasarex.carboy.ui.pages.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import ir.drasarex.carboy.models.product.Product;
import ir.drasarex.carboy.ui.pages.adapters.holders.ProductItemViewHolder;
import ir.drasarex.carboy.ui.pages.adapters.holders.ProductItemViewHolderFactory;

public class ProductsListAdapter extends AbstractRecyclerViewAdapter<Product> {
    public ProductsListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType plays no part, so every product row is the same holder type. The factory is
        // recreated per holder.
        return new ProductItemViewHolderFactory().createViewHolder(getContext(),parent,getListener(),this);
    }

    /**
     * The row's product is looked up by position and bound with that index. The holder is cast to
     * the type created above.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ProductItemViewHolder) holder).bind(getItems().get(position),position);

    }

}
