/*
 * Binds the fragment's view fields to views in an inflated layout and releases them again. The
 * constructor looks up each id under source and assigns it to the matching package-visible field.
 * unbind nulls those same fields so the fragment stops holding the view tree.
 */
package ir.drasarex.carboy.ui.pages.order.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.MyTv;

public class OrderServiceDetailsFragment_ViewBinding implements Unbinder {
  private OrderServiceDetailsFragment target;

  @UiThread
  public OrderServiceDetailsFragment_ViewBinding(OrderServiceDetailsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message. The layout must therefore contain all ten ids with these types.
    target.root = Utils.findRequiredViewAsType(source, R.id.orderDetailsPageRoot, "field 'root'", LinearLayout.class);
    target.groupsContainer = Utils.findRequiredViewAsType(source, R.id.order_details_fragment_groups_container, "field 'groupsContainer'", LinearLayout.class);
    target.offerRoot = Utils.findRequiredViewAsType(source, R.id.orderDetailsPageOfferRoot, "field 'offerRoot'", LinearLayout.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.details_fragment_total_price_textview, "field 'totalPrice'", MyTv.class);
    target.economicalButton = Utils.findRequiredViewAsType(source, R.id.order_details_fragment_economical_offer_button, "field 'economicalButton'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.orderDetailsPageScrollView, "field 'mScrollView'", ScrollView.class);
    target.mGiftCardRoot = Utils.findRequiredViewAsType(source, R.id.orderDetailsPageGiftCardRoot, "field 'mGiftCardRoot'", LinearLayout.class);
    target.mBtnRemoveGiftCard = Utils.findRequiredViewAsType(source, R.id.orderDetailsPageGiftCardRemove, "field 'mBtnRemoveGiftCard'", MyTv.class);
    target.mBtnGiftCardCode = Utils.findRequiredViewAsType(source, R.id.orderDetailsPageGiftCardCode, "field 'mBtnGiftCardCode'", MyTv.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.order_details_fragment_description, "field 'description'", MyTv.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderServiceDetailsFragment target = this.target;
    // A second unbind fails here because target was cleared on the first call. Clearing it before
    // the fields keeps that check reliable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled here; any field added there must also be added
    // here.
    target.root = null;
    target.groupsContainer = null;
    target.offerRoot = null;
    target.totalPrice = null;
    target.economicalButton = null;
    target.mScrollView = null;
    target.mGiftCardRoot = null;
    target.mBtnRemoveGiftCard = null;
    target.mBtnGiftCardCode = null;
    target.description = null;
  }
}
