/*
 * Shows one GiftCard row in a list. The constructor inflates the card layout, and bind fills in
 * the name and a remaining-days line and copies the card's selected flag onto the row.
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
public class GiftCardItemViewHolder extends AbstractViewHolder<GiftCard> {

    @BindView(R.id.gift_card_item_root)
    LinearLayout root;

    @BindView(R.id.gift_card_item_name)
    MyTv name;

    @BindView(R.id.gift_card_item_status)
    MyTv status;


    GiftCardItemViewHolder(Context context, ViewGroup parent, AbstractRecyclerViewAdapter.AdapterItemSelectListener<GiftCard> mListener, AbstractRecyclerViewAdapter<GiftCard> adapter) {
        // The parent supplies layout parameters only. With attachToRoot false the list attaches
        // the row itself, and the cast needs the layout's root to be a ViewGroup.
        super(context, (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gift_card_list_item, parent, false), mListener, adapter);
    }

    @Override
    public void bind(GiftCard item, int position) {
        setItem(item);
        itemView.setSelected(item.isSelected());

        name.setText(item.getName());
        // The day count and the localized suffix are joined by a space, e.g. a getTotalDay() of 5
        // gives "5 " followed by the remain_day string.
        status.setText(item.getTotalDay() + " " + getContext().getString(R.string.remain_day));
        // Both branches set a value, so a recycled row never keeps the previous card's selection.
        if (item.isSelected()) {
            root.setSelected(true);
        } else {
            root.setSelected(false);

        }


    }

}
