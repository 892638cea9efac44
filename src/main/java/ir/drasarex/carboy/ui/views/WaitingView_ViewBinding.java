/*
 * Finds the logo image view inside the inflated waiting layout and stores it in WaitingView's
 * package-visible mLogo field. unbind() clears that field, and a second unbind() throws
 * IllegalStateException.
 */
package ir.drasarex.carboy.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;

public class WaitingView_ViewBinding implements Unbinder {
  private WaitingView target;

  @UiThread
  public WaitingView_ViewBinding(WaitingView target, View source) {
    this.target = target;

    // ButterKnife throws if the layout has no view with this id or the view is of another type.
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.waitingViewLogo, "field 'mLogo'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogo = null;
  }
}
