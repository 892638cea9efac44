/*
 * Wires a product row holder to its views: the constructor looks up each view by id and type and
 * assigns it to the holder's field, and unbind clears those fields again.
 */
package ir.drasarex.carboy.ui.pages.adapters.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.MyTv;

public class ProductItemViewHolder_ViewBinding implements Unbinder {
  private ProductItemViewHolder target;

  @UiThread
  public ProductItemViewHolder_ViewBinding(ProductItemViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type, and the quoted field description
    // names it in the error raised when the lookup fails.
    target.discountDescription = Utils.findRequiredViewAsType(source, R.id.product_list_item_discount_description, "field 'discountDescription'", MyTv.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.product_list_item_price, "field 'price'", MyTv.class);
    target.priceWithDiscount = Utils.findRequiredViewAsType(source, R.id.product_list_item_price_with_discount, "field 'priceWithDiscount'", MyTv.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.product_list_item_product_name, "field 'name'", MyTv.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.product_list_item_product_image, "field 'image'", ImageView.class);
    target.discountSignContainer = Utils.findRequiredViewAsType(source, R.id.product_list_item_discount_sign_container, "field 'discountSignContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductItemViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.discountDescription = null;
    target.price = null;
    target.priceWithDiscount = null;
    target.name = null;
    target.image = null;
    target.discountSignContainer = null;
  }
}
