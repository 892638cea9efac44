/*
 * Finds two views by id under a given root view and writes them into a ShopFragment's fields, and
 * unbind sets those fields to null again. A binding is used once: the constructor runs first, then
 * unbind runs at most one time.
 */
package ir.drasarex.carboy.ui.pages.main.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;

/**
 * Binds the shop_fragment views into its fields. unbind clears them again.
 */
public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  @UiThread
  public ShopFragment_ViewBinding(ShopFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another class, and the
    // quoted field name goes into that error message.
    target.root = Utils.findRequiredViewAsType(source, R.id.shopRoot, "field 'root'", LinearLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.shopPageLogo, "field 'logo'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.logo = null;
  }
}
