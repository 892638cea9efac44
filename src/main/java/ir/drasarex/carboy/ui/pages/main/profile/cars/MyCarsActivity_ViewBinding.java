/*
 * Binds MyCarsActivity's five view fields by resource id and clears them again on unbind. The
 * target is held until unbind, which can succeed only once.
 */
package ir.drasarex.carboy.ui.pages.main.profile.cars;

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

public class MyCarsActivity_ViewBinding implements Unbinder {
  private MyCarsActivity target;

  /**
   * Searches from the window's decor view, so the content view must already be set when this
   * constructor runs.
   */
  @UiThread
  public MyCarsActivity_ViewBinding(MyCarsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCarsActivity_ViewBinding(MyCarsActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.root = Utils.findRequiredViewAsType(source, R.id.myCarsPageRoot, "field 'root'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.myCarsPageToolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.myCarsPageRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.newCarButton = Utils.findRequiredViewAsType(source, R.id.myCarsPageBtnNew, "field 'newCarButton'", LinearLayout.class);
    target.noItemError = Utils.findRequiredViewAsType(source, R.id.myCarsPageNoItemMessage, "field 'noItemError'", MyTv.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCarsActivity target = this.target;
    // unbind works once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later use of them inside the activity
    // fails.
    target.root = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.newCarButton = null;
    target.noItemError = null;
  }
}
