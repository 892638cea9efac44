/*
 * Wires a ReportRunningServicesFragment to its layout with Butter Knife: the constructor looks up
 * each view under source by id and stores it in the fragment's matching field, and unbind()
 * reverses that by nulling every field. The two run in that order, and unbind() works once; a
 * second call throws. Every lookup is required, so the hierarchy passed as source must contain all
 * eighteen ids, and a missing view or a view of another class stops binding with an exception.
 */
package ir.drasarex.carboy.ui.pages.main.report.running;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.ui.views.SelectableImageButtonWithText;
import ir.drasarex.carboy.ui.views.slideview.SlideView;

public class ReportRunningServicesFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind(); null afterwards marks the binding as cleared.
   */
  private ReportRunningServicesFragment target;

  @UiThread
  public ReportRunningServicesFragment_ViewBinding(ReportRunningServicesFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view cannot
    // be cast to the given class; the quoted field description only feeds that message.
    target.root = Utils
        .findRequiredViewAsType(source, R.id.orderFactorPageRoot, "field 'root'",
            LinearLayout.class);
    target.carImage = Utils
        .findRequiredViewAsType(source, R.id.order_factor_fragment_car_image, "field 'carImage'",
            ImageView.class);
    target.payablePrice = Utils
        .findRequiredViewAsType(source,
            R.id.order_factor_fragment_payable_price_textview, "field 'payablePrice'",
            MyTv.class);
    target.totalPrice = Utils
        .findRequiredViewAsType(source,
            R.id.order_factor_fragment_total_price_textview, "field 'totalPrice'", MyTv.class);
    target.serviceType = Utils
        .findRequiredViewAsType(source, R.id.order_factor_fragment_service_type, "field 'serviceType'",
            MyTv.class);
    target.totalDiscount = Utils
        .findRequiredViewAsType(source,
            R.id.order_factor_fragment_total_discount_textview, "field 'totalDiscount'",
            MyTv.class);
    target.carModel = Utils
        .findRequiredViewAsType(source, R.id.order_factor_fragment_car_model, "field 'carModel'",
            MyTv.class);
    // Both payment buttons are bound as SelectableImageButtonWithText, so the layout must use that
    // class at these ids.
    target.cashButton = Utils
        .findRequiredViewAsType(source, R.id.order_factor_fragment_cash_button,
            "field 'cashButton'", SelectableImageButtonWithText.class);
    target.creditButton = Utils
        .findRequiredViewAsType(source, R.id.order_factor_fragment_credit_button,
            "field 'creditButton'", SelectableImageButtonWithText.class);
    target.servicesContainer = Utils
        .findRequiredViewAsType(source,
            R.id.order_factor_fragment_services_details_container, "field 'servicesContainer'",
            LinearLayout.class);
    target.mSlideView = Utils
        .findRequiredViewAsType(source, R.id.orderFactorPageCancelSlider, "field 'mSlideView'",
            SlideView.class);
    target.productsContainer = Utils
        .findRequiredViewAsType(source,
            R.id.order_factor_fragment_product_details_container, "field 'productsContainer'",
            LinearLayout.class);
    target.productContainerRoot = Utils
        .findRequiredViewAsType(source, R.id.orderFactorPageProductContainerRoot,
            "field 'productContainerRoot'", LinearLayout.class);
    target.serviceLocation = Utils
        .findRequiredViewAsType(source, R.id.orderFactorPageServiceLocation,
            "field 'serviceLocation'", MyTv.class);
    target.serviceDate = Utils
        .findRequiredViewAsType(source, R.id.orderFactorPageServiceDate, "field 'serviceDate'",
            MyTv.class);
    target.factorNumber = Utils
        .findRequiredViewAsType(source, R.id.order_factor_fragment_factor_number,
            "field 'factorNumber'", MyTv.class);
    target.paymentContainer = Utils
        .findRequiredViewAsType(source, R.id.oderFactorPagePaymentContainer,
            "field 'paymentContainer'", LinearLayout.class);
    target.noItemMessage = Utils
        .findRequiredViewAsType(source, R.id.reportServicesPageMessage, "field 'noItemMessage'",
            MyTv.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be nulled after the member reference is cleared.
    ReportRunningServicesFragment target = this.target;
    // A second unbind() lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the fragment's references to the old hierarchy, so the
    // fragment must not use these fields again until a new binding is made.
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
    target.mSlideView = null;
    target.productsContainer = null;
    target.productContainerRoot = null;
    target.serviceLocation = null;
    target.serviceDate = null;
    target.factorNumber = null;
    target.paymentContainer = null;
    target.noItemMessage = null;
  }
}
