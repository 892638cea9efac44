/*
 * Shows one saved address row. The constructor inflates select_address_recycler_item. bind copies
 * the selection flag, sets the address text, and routes the remove and edit icons to the
 * listener's remove and edit callbacks. Taps elsewhere on the row go through
 * AbstractViewHolder.onClick.
 */
package ir.drasarex.carboy.ui.pages.adapters.holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.auto.factory.AutoFactory;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.models.address.RealCustomerAddress;
import ir.drasarex.carboy.ui.pages.adapters.AbstractRecyclerViewAdapter;
import ir.drasarex.carboy.ui.views.MyTv;

@AutoFactory(implementing = RecyclerViewHolderFactory.class)
public class AddressItemViewHolder extends AbstractViewHolder<RealCustomerAddress> {
    @BindView(R.id.address_item_root)
    LinearLayout root;
    @BindView(R.id.address_title)
    MyTv title;

    @BindView(R.id.address_item_options_container)
    LinearLayout optionsContainer;
    @BindView(R.id.address_item_remove_button)
    ImageView removeButton;
    @BindView(R.id.address_item_edit_button)
    ImageView editButton;




    /**
     * The itemView argument is the RecyclerView parent, used only for its context and layout
     * params. Passing false leaves attaching the row to the RecyclerView.
     */
    AddressItemViewHolder(Context context,ViewGroup itemView,
                          AbstractRecyclerViewAdapter.AdapterItemSelectListener<RealCustomerAddress> listener, AbstractRecyclerViewAdapter<RealCustomerAddress> adapter) {
        super(context,(ViewGroup) LayoutInflater.from(itemView.getContext())
                .inflate(R.layout.select_address_recycler_item, itemView, false),listener,adapter);

    }

    @Override
    public void bind(final RealCustomerAddress item, final int position) {
        setItem(item);
        // The selected state is copied on every bind, because a recycled row may still carry the
        // previous address's state.
        itemView.setSelected(item.isSelected());
        title.setText(item.getAddress());

        // Each bind adds another subscription. The click handlers capture the item from this bind
        // (the remove handler reports the current adapter position, the edit handler the bind-time
        // position), and they require a non-null listener, unlike onClick.
        RxView.clicks(removeButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // getAdapterPosition returns NO_POSITION (-1) when the row is no longer in the
                // adapter's data.
                listener.recyclerViewItemAdapterRemoveItem(getAdapterPosition(),item);
            }
        });
        RxView.clicks(editButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The edit callback receives the whole row view rather than the tapped icon.
                listener.recyclerViewItemAdapterEditItem(itemView,position,item);
            }
        });
    }

}
