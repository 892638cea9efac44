/*
 * Binds the gift card dialog's five view fields by resource id and clears them on unbind,
 * following ButterKnife's Unbinder contract. Views are looked up either in the dialog window's
 * decor view or in a given root view.
 */
package ir.drasarex.carboy.ui.dialogs.gift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.MyBtn;
import ir.drasarex.carboy.ui.views.MyEt;
import ir.drasarex.carboy.ui.views.MyTv;

public class GiftCardDialog_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; null marks the binding as already cleared.
   */
  private GiftCardDialog target;

  @UiThread
  public GiftCardDialog_ViewBinding(GiftCardDialog target) {
    // Looking up from the decor view means the dialog's content must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftCardDialog_ViewBinding(GiftCardDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the quoted
    // field.
    target.applyButton = Utils.findRequiredViewAsType(source, R.id.discount_code_dialog_apply_button, "field 'applyButton'", MyBtn.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.discount_code_dialog_cancel_button, "field 'cancelButton'", MyTv.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.discount_code_dialog_confirm_button, "field 'confirmButton'", MyTv.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.discount_code_dialog_code_edittext, "field 'code'", MyEt.class);
    target.giftCardList = Utils.findRequiredViewAsType(source, R.id.discount_code_dialog_list, "field 'giftCardList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftCardDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind call hits the exception above.
    this.target = null;

    target.applyButton = null;
    target.cancelButton = null;
    target.confirmButton = null;
    target.code = null;
    target.giftCardList = null;
  }
}
