/*
 * ButterKnife binding for FactorActivity. The constructor looks up each layout view by id under
 * the given root and stores it in the matching activity field, and unbind later sets those fields
 * back to null. The binding must be created after the activity's content view is in place, because
 * every lookup is required. A binding can be unbound only once; a second call throws.
 */
package ir.drasarex.carboy.ui.pages.factor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.ui.views.SelectableImageButtonWithText;
import ir.drasarex.carboy.ui.views.slideview.SlideView;

public class FactorActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private FactorActivity target;

  @UiThread
  public FactorActivity_ViewBinding(FactorActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FactorActivity_ViewBinding(FactorActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes
    // findRequiredViewAsType throw, with the quoted field name in its message. Every id here must
    // therefore exist in the layout with the stated type.
    target.root = Utils.findRequiredViewAsType(source, R.id.orderFactorPageRoot, "field 'root'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.orderFactorPageToolbar, "field 'mToolbar'", Toolbar.class);
    target.carImage = Utils.findRequiredViewAsType(source, R.id.order_factor_fragment_car_image, "field 'carImage'", ImageView.class);
    target.payablePrice = Utils.findRequiredViewAsType(source, R.id.order_factor_fragment_payable_price_textview, "field 'payablePrice'", MyTv.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.order_factor_fragment_total_price_textview, "field 'totalPrice'", MyTv.class);
    target.serviceType = Utils.findRequiredViewAsType(source, R.id.order_factor_fragment_service_type, "field 'serviceType'", MyTv.class);
    target.totalDiscount = Utils.findRequiredViewAsType(source, R.id.order_factor_fragment_total_discount_textview, "field 'totalDiscount'", MyTv.class);
    target.carModel = Utils.findRequiredViewAsType(source, R.id.order_factor_fragment_car_model, "field 'carModel'", MyTv.class);
    target.cashButton = Utils.findRequiredViewAsType(source, R.id.order_factor_fragment_cash_button, "field 'cashButton'", SelectableImageButtonWithText.class);
    target.creditButton = Utils.findRequiredViewAsType(source, R.id.order_factor_fragment_credit_button, "field 'creditButton'", SelectableImageButtonWithText.class);
    target.servicesContainer = Utils.findRequiredViewAsType(source, R.id.order_factor_fragment_services_details_container, "field 'servicesContainer'", LinearLayout.class);
    target.mSlideView = Utils.findRequiredViewAsType(source, R.id.orderFactorPageCancelSlider, "field 'mSlideView'", SlideView.class);
    target.productsContainer = Utils.findRequiredViewAsType(source, R.id.order_factor_fragment_product_details_container, "field 'productsContainer'", LinearLayout.class);
    target.productContainerRoot = Utils.findRequiredViewAsType(source, R.id.orderFactorPageProductContainerRoot, "field 'productContainerRoot'", LinearLayout.class);
    target.serviceLocation = Utils.findRequiredViewAsType(source, R.id.orderFactorPageServiceLocation, "field 'serviceLocation'", MyTv.class);
    target.serviceDate = Utils.findRequiredViewAsType(source, R.id.orderFactorPageServiceDate, "field 'serviceDate'", MyTv.class);
    target.policyButton = Utils.findRequiredViewAsType(source, R.id.order_fragment_policy, "field 'policyButton'", MyTv.class);
    target.factorNumber = Utils.findRequiredViewAsType(source, R.id.order_factor_fragment_factor_number, "field 'factorNumber'", MyTv.class);
    target.paymentContainer = Utils.findRequiredViewAsType(source, R.id.oderFactorPagePaymentContainer, "field 'paymentContainer'", LinearLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.OrderFactorPageContainer, "field 'mContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FactorActivity target = this.target;
    // A second unbind fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above trips on any later call.
    this.target = null;

    // Every bound field is set to null so the views can be released while the activity object
    // still exists; these fields must not be used after unbind.
    target.root = null;
    target.mToolbar = null;
    target.carImage = null;
    target.payablePrice = null;
    target.totalPrice = null;
    target.serviceType = null;
    target.totalDiscount = null;
    target.carModel = null;
    target.cashButton = null;
    target.creditButton = null;
    target.servicesContainer = null;
    target.mSlideView = null;
    target.productsContainer = null;
    target.productContainerRoot = null;
    target.serviceLocation = null;
    target.serviceDate = null;
    target.policyButton = null;
    target.factorNumber = null;
    target.paymentContainer = null;
    target.mContainer = null;
  }
}
