/*
 * Shows one Message row. The constructor inflates message_list_item for the list, and bind writes
 * the message's value as the title and its register date as the date line.
 */
package ir.drasarex.carboy.ui.pages.adapters.holders;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;

import com.google.auto.factory.AutoFactory;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.models.message.Message;
import ir.drasarex.carboy.ui.pages.adapters.AbstractRecyclerViewAdapter;
import ir.drasarex.carboy.ui.views.MyTv;

@AutoFactory(implementing = RecyclerViewHolderFactory.class)
public class MessageItemViewHolder extends AbstractViewHolder<Message> {

    @BindView(R.id.inboxItemViewRoot)
    CardView root;

    @BindView(R.id.inboxItemViewTitle)
    MyTv mTitle;

    @BindView(R.id.inboxItemViewDate)
    MyTv mDate;

    MessageItemViewHolder(Context context, ViewGroup parent, AbstractRecyclerViewAdapter.AdapterItemSelectListener<Message> mListener, AbstractRecyclerViewAdapter<Message> adapter) {
        // With attachToRoot false the list adds the row itself. The cast requires the inflated
        // root to be a ViewGroup.
        super(context, (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.message_list_item, parent, false), mListener, adapter);
    }

    @Override
    public void bind(Message item, final int position) {

        // The current Message is handed to the base holder, so it is replaced on every rebind of a
        // recycled row.
        setItem(item);

        mTitle.setText(item.getValue());
        mDate.setText(item.getRegisterDate());
    }
}
