/*
 * Shows a GiftCard row in the same gift_card_list_item layout that the gift card list uses,
 * filling only the name and the remaining-days text. Unlike GiftCardItemViewHolder, bind does not
 * set the row's selected state.
 */
package ir.drasarex.carboy.ui.pages.adapters.holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.auto.factory.AutoFactory;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.models.gift.GiftCard;
import ir.drasarex.carboy.ui.pages.adapters.AbstractRecyclerViewAdapter;
import ir.drasarex.carboy.ui.views.MyTv;

@AutoFactory(implementing = RecyclerViewHolderFactory.class)
public class MyCouponsItemViewHolder extends AbstractViewHolder<GiftCard> {

    @BindView(R.id.gift_card_item_root)
    LinearLayout root;

    @BindView(R.id.gift_card_item_name)
    MyTv name;

    @BindView(R.id.gift_card_item_status)
    MyTv status;


    MyCouponsItemViewHolder(Context context, ViewGroup parent, AbstractRecyclerViewAdapter.AdapterItemSelectListener<GiftCard> mListener, AbstractRecyclerViewAdapter<GiftCard> adapter) {
        // The row is inflated without being attached; the list adds it, and the root must be a
        // ViewGroup for the cast.
        super(context, (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gift_card_list_item, parent, false), mListener, adapter);
    }

    @Override
    public void bind(GiftCard item, int position) {
        setItem(item);
        name.setText(item.getName());
        // For example, a card whose getTotalDay() is 12 shows "12 " plus the localized remain_day
        // text.
        status.setText(item.getTotalDay() + " " + getContext().getString(R.string.remain_day));


    }

}
