/*
 * Binds the four views of the car page layout to OrderCarsFragment's fields, starting from the
 * root view it is given, and clears them again in unbind. findRequiredViewAsType fails when an id
 * is missing or its view has another type, and the quoted field name identifies the failing
 * binding.
 */
package ir.drasarex.carboy.ui.pages.order.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.MyTv;

public class OrderCarsFragment_ViewBinding implements Unbinder {
  private OrderCarsFragment target;

  @UiThread
  public OrderCarsFragment_ViewBinding(OrderCarsFragment target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.orderCarsPageRoot, "field 'root'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderCarsPageRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.newCarButton = Utils.findRequiredViewAsType(source, R.id.orderCarsPageBtnNew, "field 'newCarButton'", LinearLayout.class);
    target.noItemError = Utils.findRequiredViewAsType(source, R.id.orderCarsPageNoItemMessage, "field 'noItemError'", MyTv.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCarsFragment target = this.target;
    // unbind works once. A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views while the fragment object itself stays alive.
    target.root = null;
    target.mRecyclerView = null;
    target.newCarButton = null;
    target.noItemError = null;
  }
}
