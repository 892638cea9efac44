/*
 * ButterKnife binding for the waiting dialog's logo image. It finds the view by id when bound and
 * clears the field on unbind.
 */
package ir.drasarex.carboy.ui.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;

public class WaitingDialog_ViewBinding implements Unbinder {
  private WaitingDialog target;

  @UiThread
  public WaitingDialog_ViewBinding(WaitingDialog target, View source) {
    this.target = target;

    target.mLogo = Utils.findRequiredViewAsType(source, R.id.waitingDialogLogo, "field 'mLogo'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitingDialog target = this.target;
    // Throws once target has been cleared, so the binding cannot be unbound twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogo = null;
  }
}
