/*
 * Looks up each view that the fragment marks with @BindView inside the given root view and stores
 * it in the matching field; unbind later sets those fields back to null. The fragment's view
 * fields stay null until this constructor runs, and the binding keeps the fragment as target only
 * until unbind.
 */
package ir.drasarex.carboy.ui.pages.user_mobile_verification.user_mobile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.MyBtn;
import ir.drasarex.carboy.ui.views.MyEt;
import ir.drasarex.carboy.ui.views.MyTv;

public class UserNumberFragment_ViewBinding implements Unbinder {
  private UserNumberFragment target;

  @UiThread
  public UserNumberFragment_ViewBinding(UserNumberFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is absent from the layout or has the wrong type. The
    // quoted field name labels that error.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.getMobilePageScrollView, "field 'mScrollView'", ScrollView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.getMobilePageRoot, "field 'root'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.getMobilePageToolbar, "field 'mToolbar'", Toolbar.class);
    target.logoImg = Utils.findRequiredViewAsType(source, R.id.getMobilePageLogo, "field 'logoImg'", AppCompatImageView.class);
    target.mobileET = Utils.findRequiredViewAsType(source, R.id.getMobilePageMobileEdt, "field 'mobileET'", MyEt.class);
    target.requestButton = Utils.findRequiredViewAsType(source, R.id.getMobilePageBtnAccept, "field 'requestButton'", MyBtn.class);
    target.mPolicy = Utils.findRequiredViewAsType(source, R.id.getMobilePageBtnPolicy, "field 'mPolicy'", MyTv.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserNumberFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views that are no longer shown.
    target.mScrollView = null;
    target.root = null;
    target.mToolbar = null;
    target.logoImg = null;
    target.mobileET = null;
    target.requestButton = null;
    target.mPolicy = null;
  }
}
