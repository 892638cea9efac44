/*
 * Fills the two annotated view fields of a CarBoySnackbar from a given root view and clears them
 * again on unbind.
 */
package ir.drasarex.carboy.ui.views;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;

public final class CarBoySnackbar_ViewBinding implements Unbinder {
  private CarBoySnackbar target;

  @UiThread
  public CarBoySnackbar_ViewBinding(CarBoySnackbar target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or its view is not a MyTv.
    target.mTryAgain = Utils.findRequiredViewAsType(source, R.id.carboySnackbarBtnTryAgain, "field 'mTryAgain'", MyTv.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.carboySnackbarTitle, "field 'mTitle'", MyTv.class);
  }

  @Override
  public void unbind() {
    CarBoySnackbar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target makes a second unbind throw.
    this.target = null;

    target.mTryAgain = null;
    target.mTitle = null;
  }
}
