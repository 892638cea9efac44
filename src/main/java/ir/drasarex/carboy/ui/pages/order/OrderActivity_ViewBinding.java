/*
 * Binds OrderActivity's nine view fields to the views with matching ids, and clears them again on
 * unbind. Each lookup fails at once if the id is missing or the view has another type, which is
 * why the activity can use these fields without null checks after binding.
 */
package ir.drasarex.carboy.ui.pages.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.CustomViewPager;
import ir.drasarex.carboy.ui.views.MyBtn;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.ui.views.OrderProgressIndicator;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // With only the activity given, lookups search its window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the view is missing or has
    // the wrong type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.orderPageToolbar, "field 'mToolbar'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.orderPageViewPager, "field 'mViewPager'", CustomViewPager.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.orderPageBack, "field 'btnBack'", AppCompatImageView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.orderPageNext, "field 'btnNext'", AppCompatImageView.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.orderPageIndicator, "field 'mIndicator'", OrderProgressIndicator.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.orderPageToolbarTitle, "field 'toolbarTitle'", MyTv.class);
    target.discountButton = Utils.findRequiredViewAsType(source, R.id.orderPageDiscount, "field 'discountButton'", MyTv.class);
    target.payButtonContainer = Utils.findRequiredViewAsType(source, R.id.order_activity_pay_button_container, "field 'payButtonContainer'", LinearLayout.class);
    target.payButton = Utils.findRequiredViewAsType(source, R.id.order_page_pay_button, "field 'payButton'", MyBtn.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // unbind works once; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so a repeat call is caught by the check
    // above.
    this.target = null;

    target.mToolbar = null;
    target.mViewPager = null;
    target.btnBack = null;
    target.btnNext = null;
    target.mIndicator = null;
    target.toolbarTitle = null;
    target.discountButton = null;
    target.payButtonContainer = null;
    target.payButton = null;
  }
}
