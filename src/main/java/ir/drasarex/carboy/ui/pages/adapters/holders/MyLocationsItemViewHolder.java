/*
 * Shows one saved CustomerAddress row that the adapter may mark for pending removal. bind writes
 * the address and house number and sends row clicks through a throttled stream to the listener. It
 * then asks the adapter whether this position awaits removal: if it does, the row turns red and
 * shows only an undo area that cancels the scheduled removal; if not, the normal details are
 * shown.
 */
package ir.drasarex.carboy.ui.pages.adapters.holders;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.auto.factory.AutoFactory;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.models.address.CustomerAddress;
import ir.drasarex.carboy.ui.pages.adapters.AbstractRecyclerViewAdapter;
import ir.drasarex.carboy.ui.views.MyTv;

import java.util.concurrent.TimeUnit;

@AutoFactory(implementing = RecyclerViewHolderFactory.class)
public class MyLocationsItemViewHolder extends AbstractViewHolder<CustomerAddress> {

    @BindView(R.id.myLocationsItemRoot)
    LinearLayout root;
    @BindView(R.id.myLocationsItemTitle)
    MyTv mTitle;

    @BindView(R.id.myLocationsItemUndo)
    LinearLayout mUndo;

    @BindView(R.id.myLocationsItemPlateNumber)
    MyTv mPlateNumber;

    @BindView(R.id.myLocationsItemUnitNumber)
    MyTv mUnitNumber;

    @BindView(R.id.myLocationsItemUnitNumberTitle)
    MyTv mUnitNumberTitle;

    @BindView(R.id.myLocationsItemPlateNumberTitle)
    MyTv mPlateNumberTitle;



    MyLocationsItemViewHolder(Context context, ViewGroup parent, AbstractRecyclerViewAdapter.AdapterItemSelectListener<CustomerAddress> mListener, AbstractRecyclerViewAdapter<CustomerAddress> adapter) {
        super(context, (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_locations_list_item, parent, false), mListener, adapter);
        // Removing the existing click listener leaves clicks to the RxView stream subscribed in
        // bind.
        itemView.setOnClickListener(null);
    }

    @Override
    public void bind(final CustomerAddress item, final int position) {

        setItem(item);

        mTitle.setText(item.getAddress());
        mPlateNumber.setText(Integer.toString(item.getHouseNumber()));

        // This is subscribed on each bind. throttleFirst passes the first click and drops the rest
        // within one second, e.g. clicks at 0, 400 and 1200 ms reach the listener at 0 and 1200.
        // The item and position are those captured by this bind.
        RxView.clicks(itemView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        listener.recyclerViewItemAdapter(itemView, position, item);
                    }
                });

        // Both branches set every visibility, because a recycled row may arrive from the other
        // state.
        if (getAdapter().isPendingRemoval(position)) {
            itemView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rosemadder));
            mUndo.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the space of the hidden views, so the row's height
            // does not change while undo is shown.
            mTitle.setVisibility(View.INVISIBLE);
            mPlateNumber.setVisibility(View.INVISIBLE);

            mPlateNumberTitle.setVisibility(View.INVISIBLE);
            mUnitNumberTitle.setVisibility(View.INVISIBLE);
            mUnitNumber.setVisibility(View.INVISIBLE);

            RxView.clicks(mUndo)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The runnable is read before removeRunnable drops it from the
                            // adapter; otherwise it could not be cancelled on the handler. A null
                            // result means nothing is scheduled.
                            Runnable pendingRemovalRunnable = getAdapter().getRunnable(item);
                            getAdapter().removeRunnable(item);
                            if (pendingRemovalRunnable != null)
                                getAdapter().getHandler().removeCallbacks(pendingRemovalRunnable);

                            getAdapter().removePendingRemovalItem(item);
                        }
                    });
        } else {
            // The unit line appears only for a positive unit, e.g. 3 shows "3", while 0 or a
            // negative value collapses both unit views with GONE.
            if (item.getHouseUnit() > 0) {
                mUnitNumberTitle.setVisibility(View.VISIBLE);
                mUnitNumber.setVisibility(View.VISIBLE);
                mUnitNumber.setText(Integer.toString(item.getHouseUnit()));
            } else {
                mUnitNumberTitle.setVisibility(View.GONE);
                mUnitNumber.setVisibility(View.GONE);

            }
            itemView.setBackgroundColor(Color.WHITE);
            mUndo.setVisibility(View.GONE);
            mTitle.setVisibility(View.VISIBLE);
            mPlateNumber.setVisibility(View.VISIBLE);



            mPlateNumberTitle.setVisibility(View.VISIBLE);

        }

    }
}
