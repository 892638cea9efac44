/*
 * Attaches MyLocationsItemViewHolder's seven view fields to views found in an inflated row and
 * detaches them later. bind relies on the constructor having run, and unbind may be called once.
 */
package ir.drasarex.carboy.ui.pages.adapters.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.MyTv;

public class MyLocationsItemViewHolder_ViewBinding implements Unbinder {
  private MyLocationsItemViewHolder target;

  @UiThread
  public MyLocationsItemViewHolder_ViewBinding(MyLocationsItemViewHolder target, View source) {
    this.target = target;

    // Every lookup throws when its id is missing from source or the found view is not the stated
    // class. For example, a myLocationsItemUndo view that is not a LinearLayout fails here rather
    // than when bind changes its visibility.
    target.root = Utils.findRequiredViewAsType(source, R.id.myLocationsItemRoot, "field 'root'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.myLocationsItemTitle, "field 'mTitle'", MyTv.class);
    target.mUndo = Utils.findRequiredViewAsType(source, R.id.myLocationsItemUndo, "field 'mUndo'", LinearLayout.class);
    target.mPlateNumber = Utils.findRequiredViewAsType(source, R.id.myLocationsItemPlateNumber, "field 'mPlateNumber'", MyTv.class);
    target.mUnitNumber = Utils.findRequiredViewAsType(source, R.id.myLocationsItemUnitNumber, "field 'mUnitNumber'", MyTv.class);
    target.mUnitNumberTitle = Utils.findRequiredViewAsType(source, R.id.myLocationsItemUnitNumberTitle, "field 'mUnitNumberTitle'", MyTv.class);
    target.mPlateNumberTitle = Utils.findRequiredViewAsType(source, R.id.myLocationsItemPlateNumberTitle, "field 'mPlateNumberTitle'", MyTv.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLocationsItemViewHolder target = this.target;
    // Clearing target before the fields makes any later unbind call throw at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields, including the undo and unit views, are set to null, so the holder's fields
    // no longer point at the row's views.
    target.root = null;
    target.mTitle = null;
    target.mUndo = null;
    target.mPlateNumber = null;
    target.mUnitNumber = null;
    target.mUnitNumberTitle = null;
    target.mPlateNumberTitle = null;
  }
}
