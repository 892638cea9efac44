/*
 * Looks up five views of the my-locations screen by id, stores them in the activity's fields, and
 * clears them again on unbind. Each lookup is required, so a missing id or a view of the wrong
 * class fails at bind time rather than leaving a null field. Each binding can be unbound once.
 */
package ir.drasarex.carboy.ui.pages.main.profile.locations;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.MyTv;

public class MyLocationsActivity_ViewBinding implements Unbinder {
  private MyLocationsActivity target;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  @UiThread
  public MyLocationsActivity_ViewBinding(MyLocationsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLocationsActivity_ViewBinding(MyLocationsActivity target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.myLocationsPageRoot, "field 'root'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.myLocationsPageToolbar, "field 'mToolbar'", Toolbar.class);
    target.mNewAddress = Utils.findRequiredViewAsType(source, R.id.myLocationsPageNewAddress, "field 'mNewAddress'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.myLocationsPageRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoItem = Utils.findRequiredViewAsType(source, R.id.myLocationsPageNoItem, "field 'mNoItem'", MyTv.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLocationsActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later unbind call trips the check above.
    this.target = null;

    target.root = null;
    target.mToolbar = null;
    target.mNewAddress = null;
    target.mRecyclerView = null;
    target.mNoItem = null;
  }
}
