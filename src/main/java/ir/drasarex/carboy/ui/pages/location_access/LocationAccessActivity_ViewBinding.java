/*
 * Looks up the accept button and the root layout in the activity's view tree and stores them in
 * the activity's bound fields; unbind clears them again. The one-argument constructor searches the
 * window's decor view, so the layout must already be set. A missing view, or one of another type,
 * makes the lookup throw. Calling unbind twice throws IllegalStateException because the first call
 * nulls target.
 */
package ir.drasarex.carboy.ui.pages.location_access;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.MyTv;

public class LocationAccessActivity_ViewBinding implements Unbinder {
  private LocationAccessActivity target;

  @UiThread
  public LocationAccessActivity_ViewBinding(LocationAccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationAccessActivity_ViewBinding(LocationAccessActivity target, View source) {
    this.target = target;

    target.btnAccept = Utils.findRequiredViewAsType(source, R.id.locationAccessPageBtnAccept, "field 'btnAccept'", MyTv.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.locationAccessPageRoot, "field 'root'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationAccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAccept = null;
    target.root = null;
  }
}
