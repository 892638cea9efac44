/*
 * Fills the fragment's six view fields from the inflated layout and clears them again. The
 * constructor looks up each id in source. findRequiredViewAsType fails when a view is missing or
 * has another type, and names the field in the message. unbind nulls its target before clearing,
 * so a second call throws IllegalStateException instead of clearing twice.
 */
package ir.drasarex.carboy.ui.pages.main.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.MyBtn;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.ui.views.WalletEditText;

public class WalletFragment_ViewBinding implements Unbinder {
  private WalletFragment target;

  @UiThread
  public WalletFragment_ViewBinding(WalletFragment target, View source) {
    // The target is kept only so unbind can reach the same fields later.
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.walletRoot, "field 'root'", RelativeLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.walletPageScrollView, "field 'mScrollView'", ScrollView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.walletPageEditText, "field 'mEditText'", WalletEditText.class);
    target.mAcceptBtn = Utils.findRequiredViewAsType(source, R.id.walletPageAcceptBtn, "field 'mAcceptBtn'", MyBtn.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.walletPageValue, "field 'mValue'", MyTv.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.walletPageToolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here until a new binding, the fragment's view fields are null.
    target.root = null;
    target.mScrollView = null;
    target.mEditText = null;
    target.mAcceptBtn = null;
    target.mValue = null;
    target.mToolbar = null;
  }
}
