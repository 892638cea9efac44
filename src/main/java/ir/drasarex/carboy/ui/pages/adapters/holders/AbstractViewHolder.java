/*
 * Base for the row holders. The constructor binds the ButterKnife fields on the row view, makes
 * the holder the row's click handler, and keeps the adapter, listener and context for subclasses.
 * Each subclass stores its item through setItem inside bind, and onClick later reports that item
 * with the row's layout position.
 */
package ir.drasarex.carboy.ui.pages.adapters.holders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import ir.drasarex.carboy.ui.pages.adapters.AbstractRecyclerViewAdapter;

abstract class AbstractViewHolder<I> extends RecyclerView.ViewHolder implements View.OnClickListener {
    private I item;
    private AbstractRecyclerViewAdapter<I> adapter;
    private Context context;
    protected AbstractRecyclerViewAdapter.AdapterItemSelectListener<I> listener;

    /**
     * ButterKnife.bind runs here, before any subclass bind, so the annotated view fields are
     * already set when bind touches them.
     */
    AbstractViewHolder(Context context,ViewGroup itemView, AbstractRecyclerViewAdapter.AdapterItemSelectListener<I> listener,AbstractRecyclerViewAdapter<I> adapter) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        itemView.setOnClickListener(this);
        this.adapter=adapter;
        this.listener=listener;
        this.context=context;
    }

    @Override
    public void onClick(View view) {
        // Without a listener a tap does nothing. The item reported is whatever setItem stored
        // last, which is null before the first bind.
        if (listener!=null)
            listener.recyclerViewItemAdapter(view,getLayoutPosition(),item);
    }

    public abstract void bind(I item,int position);

    protected final Context getContext() {
        return context;
    }

    protected final I getItem() {
        return item;
    }

    protected void setItem(I item) {
        this.item = item;
    }

    protected AbstractRecyclerViewAdapter<I> getAdapter() {
        return adapter;
    }
}
