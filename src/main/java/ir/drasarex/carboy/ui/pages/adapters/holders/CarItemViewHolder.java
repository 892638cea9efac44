/*
 * Shows one car row in one of two modes, chosen by whether the adapter marks the position as
 * pending removal. Normal mode is a card with image, title, plate and a not-supported label.
 * Pending mode is a rose-madder strip with only the undo button visible. An undo tap cancels the
 * adapter's scheduled removal for the item, clears its pending mark and reports the tap to the
 * listener. Both images load in either mode.
 */
package ir.drasarex.carboy.ui.pages.adapters.holders;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.auto.factory.AutoFactory;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.models.car.Car;
import ir.drasarex.carboy.ui.pages.adapters.AbstractRecyclerViewAdapter;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.utils.ImageLoader;

@AutoFactory(implementing = RecyclerViewHolderFactory.class)
public class CarItemViewHolder extends AbstractViewHolder<Car>{


    @BindView(R.id.car_image)
    AppCompatImageView imageView;

    @BindView(R.id.car_item_root)
    LinearLayout root;
    @BindView(R.id.car_title)
    MyTv title;
    @BindView(R.id.select_car_recycler_item_not_supported_text)
    MyTv notSupported;
    @BindView(R.id.select_car_recycler_item_plate_image)
    AppCompatImageView plateImage;
    @BindView(R.id.select_car_recycler_item_undo)
    LinearLayout mBtnUndo;





    /**
     * Inflates select_car_recycler_item, using the parent only for context and layout params,
     * without attaching it.
     */
    CarItemViewHolder(Context context,ViewGroup itemView,
                      AbstractRecyclerViewAdapter.AdapterItemSelectListener<Car> listener, AbstractRecyclerViewAdapter<Car> adapter) {
        super(context,(ViewGroup) LayoutInflater.from(itemView.getContext())
                .inflate(R.layout.select_car_recycler_item, itemView, false),listener,adapter);

    }

    @Override
    public void bind(final Car item, final int position) {
        setItem(item);
        itemView.setSelected(item.isSelected());
        title.setText(item.getCarTypeName());
        // INVISIBLE keeps the label's space when the car supports the package. Both branches below
        // set the label again anyway.
        if (item.isPackageSupported()) {
            notSupported.setVisibility(View.INVISIBLE);
        } else {
            notSupported.setVisibility(View.VISIBLE);
        }

        // Every branch resets all backgrounds and visibilities because a reused holder may come
        // from a row in the other mode. For example, a row bound pending and then rebound normally
        // gets its white background, card drawable and hidden undo button back.
        if (getAdapter().isPendingRemoval(position)) {
            itemView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.rosemadder));
            // The card drawable is cleared so the rose-madder itemView color shows through the
            // root layout.
            root.setBackground(null);
            mBtnUndo.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.INVISIBLE);
            title.setVisibility(View.INVISIBLE);
            notSupported.setVisibility(View.INVISIBLE);
            plateImage.setVisibility(View.INVISIBLE);
            RxView.clicks(mBtnUndo).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // The runnable is read before removeRunnable drops it from the adapter, so it
                    // can still be taken off the handler's queue. When it is null no callback is
                    // removed, but the item still leaves the pending list.
                    Runnable pendingRemovalRunnable = getAdapter().getRunnable(item);
                    getAdapter().removeRunnable(item);
                    if (pendingRemovalRunnable != null) {
                        getAdapter().getHandler().removeCallbacks(pendingRemovalRunnable);
                    }
                    getAdapter().removePendingRemovalItem(item);
                    // Reports the bind-time position, which can differ from the current one if
                    // rows moved after this bind.
                    if (listener!=null)
                        listener.recyclerViewItemAdapter(itemView,position,item);

                }

            });
        } else {
            root.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.select_car_item_background));
            itemView.setBackgroundColor(Color.WHITE);
            mBtnUndo.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            title.setVisibility(View.VISIBLE);
            plateImage.setVisibility(View.VISIBLE);
            if (item.isPackageSupported()) {
                notSupported.setVisibility(View.INVISIBLE);
            } else {
                notSupported.setVisibility(View.VISIBLE);
            }

        }

        ImageLoader.load(getContext(),item.getImageUrl(),imageView);
        // The plate image is loaded from getPlateNumber through the same loader as the car
        // picture.
        ImageLoader.load(getContext(), item.getPlateNumber(), plateImage);

    }
}
