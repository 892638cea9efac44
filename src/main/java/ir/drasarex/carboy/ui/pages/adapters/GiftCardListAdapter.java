/*
 * Shows GiftCard rows with holders from GiftCardItemViewHolderFactory; changeSelectedItem clears
 * every selected card and then selects the chosen one.
 */
package ir.drasarex.carboy.ui.pages.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import ir.drasarex.carboy.models.gift.GiftCard;
import ir.drasarex.carboy.ui.pages.adapters.holders.GiftCardItemViewHolder;
import ir.drasarex.carboy.ui.pages.adapters.holders.GiftCardItemViewHolderFactory;

public class GiftCardListAdapter extends AbstractRecyclerViewAdapter<GiftCard> {

    public GiftCardListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One holder kind for all view types, from a new factory on each call.
        return new GiftCardItemViewHolderFactory().createViewHolder(getContext(), parent, getListener(), this);
    }

    /**
     * The cast relies on onCreateViewHolder always returning a GiftCardItemViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((GiftCardItemViewHolder) holder).bind(getItems().get(position), position);
    }

    /**
     * There is no early return, so the target row is cleared along with the rest and then set
     * again. Example: card 2 already selected, called with 2, redraws row 2 twice and leaves it
     * selected.
     */
    public void changeSelectedItem(int position) {
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i).isSelected()) {
                getItems().get(i).setSelected(false);
                notifyItemChanged(i);
            }
        }
        getItems().get(position).setSelected(true);
        notifyItemChanged(position);
    }

}
