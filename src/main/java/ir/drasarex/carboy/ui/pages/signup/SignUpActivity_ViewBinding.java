/*
 * Looks up seven views by their ids, from the activity's decor view or from a given root, and
 * stores them in the activity's fields. unbind clears those fields and may be called only once.
 */
package ir.drasarex.carboy.ui.pages.signup;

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
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.ui.views.RegisterPad;

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    // By default, views are searched for in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, naming the field in
    // its message.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.signUpPageScrollView, "field 'mScrollView'", ScrollView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.signUpPageRoot, "field 'root'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.signUpPageToolbar, "field 'mToolbar'", Toolbar.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.signUpPageLogo, "field 'mLogo'", AppCompatImageView.class);
    target.mRegisterPad = Utils.findRequiredViewAsType(source, R.id.signUpPageRegisterPad, "field 'mRegisterPad'", RegisterPad.class);
    target.mSignUpBtn = Utils.findRequiredViewAsType(source, R.id.signUpPageBtnAccept, "field 'mSignUpBtn'", MyBtn.class);
    target.policyButton = Utils.findRequiredViewAsType(source, R.id.signUpPagePolicy, "field 'policyButton'", MyTv.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpActivity target = this.target;
    // A second unbind call fails here because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes the repeat-call check above work.
    this.target = null;

    target.mScrollView = null;
    target.root = null;
    target.mToolbar = null;
    target.mLogo = null;
    target.mRegisterPad = null;
    target.mSignUpBtn = null;
    target.policyButton = null;
  }
}
