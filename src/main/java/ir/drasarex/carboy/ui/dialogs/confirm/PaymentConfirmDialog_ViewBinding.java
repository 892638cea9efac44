/*
 * Looks up the dialog's three text views by id in the given root view and assigns them to its
 * fields, and unbind clears those fields. findRequiredViewAsType fails if an id is absent or the
 * view has another type.
 */
package ir.drasarex.carboy.ui.dialogs.confirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.MyTv;

public class PaymentConfirmDialog_ViewBinding implements Unbinder {
  private PaymentConfirmDialog target;

  @UiThread
  public PaymentConfirmDialog_ViewBinding(PaymentConfirmDialog target, View source) {
    this.target = target;

    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirmDialogBtnConfirm, "field 'confirm'", MyTv.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.confirmDialogBtnCancel, "field 'cancel'", MyTv.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.confirmDialogMessage, "field 'message'", MyTv.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentConfirmDialog target = this.target;
    // target is nulled on the first unbind, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirm = null;
    target.cancel = null;
    target.message = null;
  }
}
