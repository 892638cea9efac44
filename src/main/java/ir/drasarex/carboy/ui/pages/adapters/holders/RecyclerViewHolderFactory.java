/*
 * A single creation signature lets callers build a list holder from a context, the parent, a
 * selection listener and the adapter; the types are raw, so any item type fits.
 */
package ir.drasarex.carboy.ui.pages.adapters.holders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import ir.drasarex.carboy.ui.pages.adapters.AbstractRecyclerViewAdapter;

interface RecyclerViewHolderFactory {
    RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent, AbstractRecyclerViewAdapter.AdapterItemSelectListener listener,
                                             AbstractRecyclerViewAdapter adapter);
}
