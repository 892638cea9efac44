/*
 * ButterKnife binding for CarItemViewHolder. It looks up the root, car image, title, not-supported
 * label, plate image and undo container by id in the inflated select_car_recycler_item row and
 * assigns them to the holder. unbind nulls them. A missing id or a mismatched view class makes
 * findRequiredViewAsType fail when the holder is built.
 */
package ir.drasarex.carboy.ui.pages.adapters.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.MyTv;

public class CarItemViewHolder_ViewBinding implements Unbinder {
  private CarItemViewHolder target;

  @UiThread
  public CarItemViewHolder_ViewBinding(CarItemViewHolder target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.car_item_root, "field 'root'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.car_image, "field 'imageView'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.car_title, "field 'title'", MyTv.class);
    target.notSupported = Utils.findRequiredViewAsType(source, R.id.select_car_recycler_item_not_supported_text, "field 'notSupported'", MyTv.class);
    target.plateImage = Utils.findRequiredViewAsType(source, R.id.select_car_recycler_item_plate_image, "field 'plateImage'", AppCompatImageView.class);
    target.mBtnUndo = Utils.findRequiredViewAsType(source, R.id.select_car_recycler_item_undo, "field 'mBtnUndo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarItemViewHolder target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.imageView = null;
    target.title = null;
    target.notSupported = null;
    target.plateImage = null;
    target.mBtnUndo = null;
  }
}
