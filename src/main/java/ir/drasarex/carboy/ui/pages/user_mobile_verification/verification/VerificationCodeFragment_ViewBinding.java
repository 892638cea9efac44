/*
 * Binds the fragment's view fields from an inflated layout and clears them again. The constructor
 * looks up each id in the source view and fails if a view is missing or has the wrong type. unbind
 * then nulls every field and drops the target, so a second call throws.
 */
package ir.drasarex.carboy.ui.pages.user_mobile_verification.verification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.MyBtn;
import ir.drasarex.carboy.ui.views.MyEt;
import ir.drasarex.carboy.ui.views.MyTv;

public class VerificationCodeFragment_ViewBinding implements Unbinder {
  private VerificationCodeFragment target;

  @UiThread
  public VerificationCodeFragment_ViewBinding(VerificationCodeFragment target, View source) {
    // Kept so that unbind knows which fragment's fields to clear.
    this.target = target;

    target.verifyButton = Utils.findRequiredViewAsType(source, R.id.verification_activity_btn, "field 'verifyButton'", MyBtn.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.verificationPageToolbar, "field 'mToolbar'", Toolbar.class);
    target.logoImg = Utils.findRequiredViewAsType(source, R.id.verification_logo, "field 'logoImg'", ImageView.class);
    target.showMobileNumberTextView = Utils.findRequiredViewAsType(source, R.id.activation_mobile_tv, "field 'showMobileNumberTextView'", MyTv.class);
    target.policyButton = Utils.findRequiredViewAsType(source, R.id.get_mobile_policy, "field 'policyButton'", MyTv.class);
    target.verificationCodeInputText = Utils.findRequiredViewAsType(source, R.id.activation_actiity_code_et, "field 'verificationCodeInputText'", MyEt.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.verificationPageScrollView, "field 'mScrollView'", ScrollView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.verificationPageRoot, "field 'root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationCodeFragment target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binding no longer refers to the fragment.
    this.target = null;

    // From here on the fragment's view fields are null, which is why its layout listener checks
    // root and mScrollView before using them.
    target.verifyButton = null;
    target.mToolbar = null;
    target.logoImg = null;
    target.showMobileNumberTextView = null;
    target.policyButton = null;
    target.verificationCodeInputText = null;
    target.mScrollView = null;
    target.root = null;
  }
}
