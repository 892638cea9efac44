/*
 * Scroll listener for endless lists that asks its subclass for the next page when the user scrolls
 * down near the end. Each downward scroll compares the visible range with the total item count. If
 * the shared Paging object is not already updating, it marks it as updating and calls onLoadMore.
 * That flag is the only guard against repeated loads, so no further load fires until someone calls
 * setUpdating(false) on it.
 */
package ir.drasarex.carboy.ui.behaviors;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import ir.drasarex.carboy.models.page.Paging;

public abstract class MyRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    private RecyclerView.LayoutManager mLayoutManager;
    private Paging paging;

    public MyRecyclerViewScrollListener(LinearLayoutManager layoutManager, Paging paging) {
        this.mLayoutManager = layoutManager;
        this.paging = paging;
    }

    public MyRecyclerViewScrollListener(StaggeredGridLayoutManager layoutManager, Paging paging) {
        this.mLayoutManager = layoutManager;
        this.paging = paging;
    }

    /**
     * Returns the smallest of the per-span first visible positions, so {4, 2, 3} gives 2, and an
     * empty array gives 0.
     */
    private int getFirstVisibleItem(int[] firstVisibleItemPositions) {
        int min = 0;
        for (int i = 0; i < firstVisibleItemPositions.length; i++) {
            if (i == 0) {
                min = firstVisibleItemPositions[i];
            } else if (firstVisibleItemPositions[i] < min) {
                min = firstVisibleItemPositions[i];
            }
        }
        return min;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {

        // Only downward scrolls with a positive dy can trigger loading. Upward scrolls and purely
        // horizontal ones are ignored.
        if (dy > 0) {
            int visibleItemCount = mLayoutManager.getChildCount();
            int totalItemCount = mLayoutManager.getItemCount();
            int pastVisibleItems = 0;

            if (mLayoutManager instanceof LinearLayoutManager)
                pastVisibleItems = ((LinearLayoutManager) mLayoutManager).findFirstVisibleItemPosition();
            else if (mLayoutManager instanceof StaggeredGridLayoutManager) {
                // Passing null lets the layout manager allocate the array, which has one entry per
                // span.
                pastVisibleItems = getFirstVisibleItem(((StaggeredGridLayoutManager) mLayoutManager).findFirstVisibleItemPositions(null));
            }


            // Example: with 10 children visible, the first at position 36 and 50 items in total,
            // 46 >= 45, so a load starts five items before the end.
            if (!paging.isUpdating() && (visibleItemCount + pastVisibleItems) >= totalItemCount - 5) {
                paging.setUpdating(true);
                onLoadMore(paging, view);

            }
        }
    }

    public abstract void onLoadMore(Paging paging,RecyclerView recyclerView);
}
