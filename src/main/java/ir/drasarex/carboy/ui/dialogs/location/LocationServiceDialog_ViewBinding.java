/*
 * Binds a LocationServiceDialog's accept button to its mBtn field and clears that field again on
 * unbind.
 */
package ir.drasarex.carboy.ui.dialogs.location;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.MyTv;

public class LocationServiceDialog_ViewBinding implements Unbinder {
  private LocationServiceDialog target;

  @UiThread
  public LocationServiceDialog_ViewBinding(LocationServiceDialog target, View source) {
    this.target = target;

    // Fails if the layout has no view with this id or if that view is not a MyTv.
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.locationServiceDialogBtnAccept, "field 'mBtn'", MyTv.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationServiceDialog target = this.target;
    // Clearing target before the field makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtn = null;
  }
}
