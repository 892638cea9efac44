/*
 * Looks up MyCouponsItemViewHolder's root, name and status views in a row and releases them on
 * unbind. The binding must exist before bind fills the text, and unbind works only once.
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

public class MyCouponsItemViewHolder_ViewBinding implements Unbinder {
  private MyCouponsItemViewHolder target;

  @UiThread
  public MyCouponsItemViewHolder_ViewBinding(MyCouponsItemViewHolder target, View source) {
    this.target = target;

    // These reuse the gift card item ids, and each lookup throws when its view is missing or of
    // another class.
    target.root = Utils.findRequiredViewAsType(source, R.id.gift_card_item_root, "field 'root'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.gift_card_item_name, "field 'name'", MyTv.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.gift_card_item_status, "field 'status'", MyTv.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponsItemViewHolder target = this.target;
    // The target is cleared ahead of the fields, so a second call always lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.name = null;
    target.status = null;
  }
}
