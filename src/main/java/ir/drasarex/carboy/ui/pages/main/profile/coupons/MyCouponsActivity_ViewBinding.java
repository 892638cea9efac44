/*
 * Looks up the six views the activity declares with @BindView and writes them into its fields,
 * then clears them again on unbind. Each lookup requires the view to exist under the source and to
 * have the stated type.
 */
package ir.drasarex.carboy.ui.pages.main.profile.coupons;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.MyBtn;
import ir.drasarex.carboy.ui.views.MyEt;
import ir.drasarex.carboy.ui.views.MyTv;

public class MyCouponsActivity_ViewBinding implements Unbinder {
  private MyCouponsActivity target;

  @UiThread
  public MyCouponsActivity_ViewBinding(MyCouponsActivity target) {
    // With no explicit source, the window's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCouponsActivity_ViewBinding(MyCouponsActivity target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.myCouponsPageRoot, "field 'root'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.myCouponsPageToolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.myCouponsPageRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.newCouponButton = Utils.findRequiredViewAsType(source, R.id.myCouponsPageBtnNew, "field 'newCouponButton'", MyBtn.class);
    target.noItemError = Utils.findRequiredViewAsType(source, R.id.myCouponsPageNoItemMessage, "field 'noItemError'", MyTv.class);
    target.inputGiftCard = Utils.findRequiredViewAsType(source, R.id.myCouponsEdtCoupon, "field 'inputGiftCard'", MyEt.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponsActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of passing silently. The view
    // fields are then nulled, so the activity no longer holds its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.newCouponButton = null;
    target.noItemError = null;
    target.inputGiftCard = null;
  }
}
