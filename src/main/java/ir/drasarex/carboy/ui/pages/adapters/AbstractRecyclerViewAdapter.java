/*
 * Base RecyclerView adapter that owns the item list and listener and sends a matching notify call
 * for each insert, replace or clear. Subclasses create and bind the view holders, reading rows
 * through getItems. It also supports swipe-to-delete with undo: pendingRemoval marks an item,
 * redraws its row, and posts a runnable that later removes the item through the listener or
 * removeItem. Pending state is keyed by item equality, both in the list and in the map, so equal
 * items share one pending state.
 */
package ir.drasarex.carboy.ui.pages.adapters;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public abstract class AbstractRecyclerViewAdapter<I> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Milliseconds a swiped item stays pending before the delayed removal runs.
     */
    private static final int PENDING_REMOVAL_TIMEOUT = 3000; // 3sec

    private Context context;
    private RecyclerView mRecyclerView;
    private List<I> items = new ArrayList<>();
    private AdapterItemSelectListener<I> listener;
    private int lastSelectedItemPosition;
    private List<I> itemsPendingRemoval = new ArrayList<>();
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the adapter, which
     * is where the delayed removals then run.
     */
    private Handler handler = new Handler(); // handler for running delayed runnables
    /**
     * Maps each pending item to its posted runnable, so that it can be looked up later through
     * getRunnable.
     */
    private HashMap<I, Runnable> pendingRunnable = new HashMap<>();
    private boolean undoOn;

    public AbstractRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Null is ignored; the notified position is the new last index, e.g. a list of 3 notifies
     * position 3.
     */
    public void addItem(I item) {
        if (item != null) {
            items.add(item);
            notifyItemInserted(items.size() - 1);
        }
    }

    /**
     * index must lie in 0..size, or List.add throws IndexOutOfBoundsException.
     */
    public void addItem(I item, int index) {
        if (item != null) {
            items.add(index, item);
            notifyItemInserted(index);
        }
    }

    public void addItems(List<I> items) {
        if (items != null) {
            // The start is read before addAll, e.g. 5 existing plus 2 new notifies the range
            // starting at 5 with count 2.
            int startIndex = this.items.size();
            this.items.addAll(items);
            notifyItemRangeInserted(startIndex, items.size());
        }
    }

    public void addItems(List<I> items, int index) {
        if (items != null) {
            this.items.addAll(index, items);
            notifyItemRangeInserted(index, items.size());
        }
    }

    /**
     * A null list leaves the contents untouched; otherwise the whole data set is swapped and
     * redrawn.
     */
    public void replace(List<I> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Compares old and new lists index by index over the shorter length and appends each new item
     * that differs, followed by any extra new items; old items are never removed. Example: old
     * [A,B], new [A,C,D] gives [A,B,C,D].
     */
    public void replace(List<I> items, Comparator<I> comparator) {
        if (items != null) {
            if (comparator == null) {
                replace(items);
                return;
            }
            int min = Math.min(items.size(), this.items.size());
            for (int i = 0; i < min; i++)
                if (comparator.compare(this.items.get(i), items.get(i)) != 0)
                    addItem(items.get(i));
            if (items.size() > min)
                for (int i = min; i < items.size(); i++)
                    addItem(items.get(i));
        }
    }

    /**
     * Uses the same selection as the overload above but collects the items first and inserts them
     * as one range: at the top when first is true, otherwise at the end, reversed when asc is
     * false. Example: to add [C,D] with first and !asc, [D,C] goes in at index 0.
     */
    public void replace(List<I> items, Comparator<I> comparator, boolean first, boolean asc) {
        if (items != null) {
            if (comparator == null) {
                replace(items);
                return;
            }
            List<I> listsToAdd = new ArrayList<>();
            int min = Math.min(items.size(), this.items.size());
            for (int i = 0; i < min; i++)
                if (comparator.compare(this.items.get(i), items.get(i)) != 0)
                    listsToAdd.add(items.get(i));
            if (items.size() > min)
                for (int i = min; i < items.size(); i++)
                    listsToAdd.add(items.get(i));
            if (first) {
                if (asc)
                    addItems(listsToAdd, 0);
                else {
                    Collections.reverse(listsToAdd);
                    addItems(listsToAdd, 0);
                }
            } else {
                if (asc)
                    addItems(listsToAdd);
                else {
                    Collections.reverse(listsToAdd);
                    addItems(listsToAdd);
                }
            }
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Of these callbacks, this class itself calls only recyclerViewItemAdapterRemoveItem and
     * recyclerViewItemDeselected.
     */
    public interface AdapterItemSelectListener<I> {
        void recyclerViewItemAdapter(View view, int position, I item);

        void recyclerViewItemAdapterEditItem(View view, int position, I item);

        void recyclerViewItemAdapterRemoveItem(int position, I item);

        void recyclerViewItemDeselected(int position, I item);
    }

    public void setListener(AdapterItemSelectListener<I> listener) {
        this.listener = listener;
    }

    protected final Context getContext() {
        return context;
    }

    protected final AdapterItemSelectListener<I> getListener() {
        return listener;
    }

    /**
     * Returns the live list, not a copy; changing it directly skips all notify calls.
     */
    List<I> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * Returns null when the item has no stored runnable.
     */
    public Runnable getRunnable(I item) {
        return pendingRunnable.get(item);
    }

    public void setUndoOn(boolean undoOn) {
        this.undoOn = undoOn;
    }

    public boolean isUndoOn() {
        return undoOn;
    }

    /**
     * Reads the item at the position; an item already pending is ignored, so a repeated swipe does
     * not post a second removal.
     */
    public void pendingRemoval(final int position) {
        final I item = items.get(position);
        if (!itemsPendingRemoval.contains(item)) {
            itemsPendingRemoval.add(item);

            // Redraws the row so its holder can show the pending state that isPendingRemoval
            // reports.
            notifyItemChanged(position);

            Runnable pendingRemovalRunnable = new Runnable() {
                @Override
                public void run() {
                    // Both paths look the item up again by equals: an earlier removal may have
                    // moved its row since it was swiped.
                    int index = items.indexOf(item);
                    // If the item has already left the list, only its pending mark is dropped.
                    if (index < 0) {
                        itemsPendingRemoval.remove(item);
                        return;
                    }
                    // With a listener set, the listener is asked to remove the item and the
                    // adapter does not remove it itself.
                    if (listener != null)
                        listener.recyclerViewItemAdapterRemoveItem(index, item);
                    else
                        removeItem(index);
                }
            };
            // The runnable stays in pendingRunnable even after it runs, until removeRunnable is
            // called.
            handler.postDelayed(pendingRemovalRunnable, PENDING_REMOVAL_TIMEOUT);
            pendingRunnable.put(item, pendingRemovalRunnable);
        }
    }

    /**
     * Drops the pending mark before removing the row; a position outside the list throws from
     * items.get.
     */
    public void removeItem(int position) {
        I item = items.get(position);
        if (itemsPendingRemoval.contains(item)) {
            itemsPendingRemoval.remove(item);
        }
        if (items.contains(item)) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Only forgets the mapping; the callback already posted to the handler is left in place.
     */
    public void removeRunnable(I item) {
        pendingRunnable.remove(item);
    }

    /**
     * Clears the pending mark and redraws the item's row; it does not touch the handler or the
     * runnable map.
     */
    public void removePendingRemovalItem(I item) {
        itemsPendingRemoval.remove(item);
        notifyItemChanged(items.indexOf(item));
    }

    public boolean isPendingRemoval(int position) {
        return itemsPendingRemoval.contains(items.get(position));
    }

    /**
     * Only notifies the listener; the adapter's own state is unchanged.
     */
    public void deselectItem(int position) {
        if (listener != null)
            listener.recyclerViewItemDeselected(position, items.get(position));
    }

    /**
     * Plain storage: nothing in this class ever updates it.
     */
    public int getLastSelectedItemPosition() {
        return lastSelectedItemPosition;
    }

    public void setLastSelectedItemPosition(int position) {
        this.lastSelectedItemPosition = position;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

}
