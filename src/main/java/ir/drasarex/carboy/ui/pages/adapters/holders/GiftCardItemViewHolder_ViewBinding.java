/*
 * Connects GiftCardItemViewHolder's three view fields to views inside an inflated row and later
 * releases them. The constructor must run before bind touches the fields, and unbind may run only
 * once.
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

public class GiftCardItemViewHolder_ViewBinding implements Unbinder {
  private GiftCardItemViewHolder target;

  @UiThread
  public GiftCardItemViewHolder_ViewBinding(GiftCardItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view is not of the stated class,
    // so a layout mismatch fails here rather than in bind.
    target.root = Utils.findRequiredViewAsType(source, R.id.gift_card_item_root, "field 'root'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.gift_card_item_name, "field 'name'", MyTv.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.gift_card_item_status, "field 'status'", MyTv.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftCardItemViewHolder target = this.target;
    // The target is cleared before the fields are, so any second unbind call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.name = null;
    target.status = null;
  }
}
