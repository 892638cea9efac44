/*
 * ButterKnife binding that looks up the fragment's four @BindView fields in the inflated view and
 * clears them again on unbind.
 */
package ir.drasarex.carboy.ui.pages.order.location;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.MyTv;

public class OrderLocationFragment_ViewBinding implements Unbinder {
  private OrderLocationFragment target;

  @UiThread
  public OrderLocationFragment_ViewBinding(OrderLocationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view has another
    // type, naming the quoted field in its message.
    target.root = Utils.findRequiredViewAsType(source, R.id.orderLocationPageRoot, "field 'root'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_location_fragment_addresses_list, "field 'mRecyclerView'", RecyclerView.class);
    target.noItemError = Utils.findRequiredViewAsType(source, R.id.ordre_location_fragment_no_address_in_list, "field 'noItemError'", MyTv.class);
    target.newAddressButton = Utils.findRequiredViewAsType(source, R.id.order_location_fragment_new_address_button, "field 'newAddressButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderLocationFragment target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views once unbound.
    target.root = null;
    target.mRecyclerView = null;
    target.noItemError = null;
    target.newAddressButton = null;
  }
}
