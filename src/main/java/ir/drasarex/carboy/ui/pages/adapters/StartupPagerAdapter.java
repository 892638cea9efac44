/*
 * Builds each onboarding page in code rather than from a layout: a vertical LinearLayout holding
 * the image, the title and the description, which is handed to the ViewPager as the page's key
 * object. setDataSet swaps the list and notifies the pager. instantiateItem adds the page view to
 * the container and destroyItem removes it again. isViewFromObject matches views by identity.
 */
package ir.drasarex.carboy.ui.pages.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.drasarex.carboy.models.startup.TripletItem;
import ir.drasarex.carboy.ui.views.MyTv;

import java.util.ArrayList;

/**
 * Onboarding pages: each shows the item's image above its title and description.
 */
public class StartupPagerAdapter extends PagerAdapter {

    private final Context context;
    /**
     * Starts empty, so getCount returns 0 before setDataSet is called; setDataSet keeps the
     * caller's list itself rather than a copy.
     */
    private ArrayList<TripletItem> items = new ArrayList<>();

    public StartupPagerAdapter(Context context) {
        this.context = context;
    }

    public void setDataSet(ArrayList<TripletItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TripletItem item = items.get(position);
        // Converts 16 dp to pixels. At density 2.0 this gives 32 px, and the title's bottom
        // padding of padding / 2 becomes 16 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        page.setPadding(padding, padding, padding, padding);

        ImageView image = new AppCompatImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A resource id of 0 is skipped, so the image view stays empty but still takes up its
        // space.
        if (item.getImageResource() != 0) {
            image.setImageResource(item.getImageResource());
        }
        // A height of 0 with weight 1 gives the image all the vertical space the two text views
        // leave free.
        page.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        MyTv title = new MyTv(context);
        title.setText(item.getTitle());
        title.setTextSize(18);
        title.setTypeface(title.getTypeface(), Typeface.BOLD);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, padding, 0, padding / 2);
        page.addView(title);

        MyTv description = new MyTv(context);
        description.setText(item.getDescription());
        description.setTextSize(14);
        description.setGravity(Gravity.CENTER);
        page.addView(description);

        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
