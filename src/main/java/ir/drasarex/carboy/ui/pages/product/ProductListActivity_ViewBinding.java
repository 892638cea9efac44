/*
 * Binds four views of a ProductListActivity layout into the activity's fields and later clears
 * them. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any given root. Each lookup throws if the view is missing or has the wrong type. unbind
 * may run only once per binding.
 */
package ir.drasarex.carboy.ui.pages.product;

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

public class ProductListActivity_ViewBinding implements Unbinder {
  private ProductListActivity target;

  @UiThread
  public ProductListActivity_ViewBinding(ProductListActivity target) {
    // The decor view is the top of the activity's window, so any view in the content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductListActivity_ViewBinding(ProductListActivity target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.productListPageRoot, "field 'root'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.product_list_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.product_list_toolbar_title, "field 'toolbarTitle'", MyTv.class);
    target.productList = Utils.findRequiredViewAsType(source, R.id.product_list_recyclerview, "field 'productList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListActivity target = this.target;
    // The null check works as a once-only guard, because target is set to null right after it. A
    // second unbind therefore throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.productList = null;
  }
}
