/*
 * Supplies Message rows to a RecyclerView. The item list, context and click listener come from
 * AbstractRecyclerViewAdapter, while each row holder is built by MessageItemViewHolderFactory and
 * filled by its bind method.
 */
package ir.drasarex.carboy.ui.pages.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import ir.drasarex.carboy.models.message.Message;
import ir.drasarex.carboy.ui.pages.adapters.holders.MessageItemViewHolder;
import ir.drasarex.carboy.ui.pages.adapters.holders.MessageItemViewHolderFactory;

public class MessageListAdapter extends AbstractRecyclerViewAdapter<Message> {
    public MessageListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row gets the same holder type. A fresh factory object is
        // made for each holder created.
        return new MessageItemViewHolderFactory().createViewHolder(getContext(),parent,getListener(),this);
    }

    /**
     * The cast relies on onCreateViewHolder returning MessageItemViewHolder. The position indexes
     * straight into getItems().
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MessageItemViewHolder) holder).bind(getItems().get(position),position);
    }

}
