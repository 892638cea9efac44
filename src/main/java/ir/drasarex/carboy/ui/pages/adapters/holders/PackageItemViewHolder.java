/*
 * Shows one PackageModel tile with its name and an image loaded from the model's URL. bind also
 * sets the tile's top margin by position, so only the first two positions are pushed down.
 */
package ir.drasarex.carboy.ui.pages.adapters.holders;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.auto.factory.AutoFactory;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.models.package_model.PackageModel;
import ir.drasarex.carboy.ui.pages.adapters.AbstractRecyclerViewAdapter;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.utils.ImageLoader;
import ir.drasarex.carboy.utils.MathUtils;

@AutoFactory(implementing = RecyclerViewHolderFactory.class)
public class PackageItemViewHolder extends AbstractViewHolder<PackageModel> {

    @BindView(R.id.packageItemRoot)
    LinearLayout root;

    @BindView(R.id.service_item_img)
    AppCompatImageView imageView;

    @BindView(R.id.service_item_title)
    MyTv textView;


    PackageItemViewHolder(Context context, ViewGroup parent, AbstractRecyclerViewAdapter.AdapterItemSelectListener<PackageModel> mListener, AbstractRecyclerViewAdapter<PackageModel> adapter) {
        // With attachToRoot false the list adds the tile itself, and the inflated root must be a
        // ViewGroup for the cast.
        super(context, (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.package_item, parent, false), mListener, adapter);

    }

    @Override
    public void bind(PackageModel item, final int position) {
        // After the item is stored, positions 0 and 1 get a 60 dp top margin converted to pixels,
        // and every other position is reset to 0 so a recycled tile loses it. The cast requires
        // root's layout params to be LinearLayout.LayoutParams.
        setItem(item);

        // The first row (two columns) gets a top margin
        if (position == 0 || position == 1) {

            ((LinearLayout.LayoutParams) root.getLayoutParams()).setMargins(0, MathUtils.dp2px(getContext(), 60), 0, 0);
        } else
            ((LinearLayout.LayoutParams) root.getLayoutParams()).setMargins(0, 0, 0, 0);


        textView.setText(item.getName());
        // The image is requested again on every bind, so a recycled tile is loaded with this
        // package's URL.
        ImageLoader.load(getContext(), item.getImageUrl(), imageView);


    }
}
