/*
 * Butterknife binding that looks up the update and close views in the given source view and
 * assigns them to the dialog's fields, then nulls them again on unbind.
 */
package ir.drasarex.carboy.ui.dialogs.update;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.MyTv;

public class ForceUpdateDialog_ViewBinding implements Unbinder {
  private ForceUpdateDialog target;

  @UiThread
  public ForceUpdateDialog_ViewBinding(ForceUpdateDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a MyTv.
    target.update = Utils.findRequiredViewAsType(source, R.id.locationServiceDialogBtnUpdate, "field 'update'", MyTv.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.locationServiceDialogBtnClose, "field 'close'", MyTv.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForceUpdateDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.update = null;
    target.close = null;
  }
}
