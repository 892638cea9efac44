/*
 * Connects each view field of the invoice fragment to its view in the inflated layout and clears
 * them again on unbind. The constructor must run on the UI thread with the fragment's root view;
 * every lookup is required, so a missing id or a view of another class stops binding with an
 * exception instead of leaving a null field. After unbind, the fragment's view fields are null,
 * and any code that touches them afterwards, such as a pending click handler, would fail.
 */
package ir.drasarex.carboy.ui.pages.order.factor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.ui.views.SelectableImageButtonWithText;

public class OrderFactorFragment_ViewBinding implements Unbinder {
  private OrderFactorFragment target;

  @UiThread
  public OrderFactorFragment_ViewBinding(OrderFactorFragment target, View source) {
    this.target = target;

    // Each lookup searches the source view tree by id and casts to the declared class; the quoted
    // field name only labels the error message if the view is missing or of the wrong type.
    target.root = Utils.findRequiredViewAsType(source, R.id.orderFactorPageRoot, "field 'root'", LinearLayout.class);
    target.carImage = Utils.findRequiredViewAsType(source, R.id.order_factor_fragment_car_image, "field 'carImage'", AppCompatImageView.class);
    target.payablePrice = Utils.findRequiredViewAsType(source, R.id.order_factor_fragment_payable_price_textview, "field 'payablePrice'", MyTv.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.order_factor_fragment_total_price_textview, "field 'totalPrice'", MyTv.class);
    target.serviceType = Utils.findRequiredViewAsType(source, R.id.order_factor_fragment_service_type, "field 'serviceType'", MyTv.class);
    target.totalDiscount = Utils.findRequiredViewAsType(source, R.id.order_factor_fragment_total_discount_textview, "field 'totalDiscount'", MyTv.class);
    target.carModel = Utils.findRequiredViewAsType(source, R.id.order_factor_fragment_car_model, "field 'carModel'", MyTv.class);
    target.cashButton = Utils.findRequiredViewAsType(source, R.id.order_factor_fragment_cash_button, "field 'cashButton'", SelectableImageButtonWithText.class);
    target.creditButton = Utils.findRequiredViewAsType(source, R.id.order_factor_fragment_credit_button, "field 'creditButton'", SelectableImageButtonWithText.class);
    target.servicesContainer = Utils.findRequiredViewAsType(source, R.id.order_factor_fragment_services_details_container, "field 'servicesContainer'", LinearLayout.class);
    target.productsContainer = Utils.findRequiredViewAsType(source, R.id.order_factor_fragment_product_details_container, "field 'productsContainer'", LinearLayout.class);
    target.productContainerRoot = Utils.findRequiredViewAsType(source, R.id.orderFactorPageProductContainerRoot, "field 'productContainerRoot'", LinearLayout.class);
    target.serviceLocation = Utils.findRequiredViewAsType(source, R.id.orderFactorPageServiceLocation, "field 'serviceLocation'", MyTv.class);
    target.serviceDate = Utils.findRequiredViewAsType(source, R.id.orderFactorPageServiceDate, "field 'serviceDate'", MyTv.class);
    target.policyButton = Utils.findRequiredViewAsType(source, R.id.order_fragment_policy, "field 'policyButton'", MyTv.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFactorFragment target = this.target;
    // A second unbind is rejected, so the bindings can be cleared only once per binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so the fragment is no longer held even if
    // clearing a field below were to fail.
    this.target = null;

    target.root = null;
    target.carImage = null;
    target.payablePrice = null;
    target.totalPrice = null;
    target.serviceType = null;
    target.totalDiscount = null;
    target.carModel = null;
    target.cashButton = null;
    target.creditButton = null;
    target.servicesContainer = null;
    target.productsContainer = null;
    target.productContainerRoot = null;
    target.serviceLocation = null;
    target.serviceDate = null;
    target.policyButton = null;
  }
}
