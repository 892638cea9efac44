/*
 * Binds and unbinds the four views that PackageListFragment marks with @BindView. The constructor
 * looks up each id under the given root view and stores the result in the matching fragment field,
 * and unbind clears those fields.
 */
package ir.drasarex.carboy.ui.pages.main.packages;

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

public class PackageListFragment_ViewBinding implements Unbinder {
  private PackageListFragment target;

  @UiThread
  public PackageListFragment_ViewBinding(PackageListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, and its message names the field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.serviceListToolbar, "field 'mToolbar'", Toolbar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.serviceListTitle, "field 'mTitle'", MyTv.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.serviceListRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.serviceListRoot, "field 'root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageListFragment target = this.target;
    // A second unbind throws instead of passing silently. After the first one, all four view
    // fields of the fragment are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTitle = null;
    target.mRecyclerView = null;
    target.root = null;
  }
}
