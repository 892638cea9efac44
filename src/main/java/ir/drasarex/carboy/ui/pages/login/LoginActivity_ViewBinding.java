/*
 * Butter Knife view binding for LoginActivity. The constructor looks up six views by id and writes
 * them straight into the activity's fields, and unbind nulls those same fields. The one-argument
 * constructor searches the window's decor view, so binding must happen after the content view is
 * set. Each binding object can be unbound only once.
 */
package ir.drasarex.carboy.ui.pages.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.MyEt;
import ir.drasarex.carboy.ui.views.MyTv;

/**
 * Binds the login_activity views into its fields. unbind clears them again.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the whole decor view as the search root, so each id may sit anywhere in the current
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and its message names the field.
    target.logo = Utils.findRequiredViewAsType(source, R.id.loginPageLogo, "field 'logo'", AppCompatImageView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.loginPagePassword, "field 'password'", MyEt.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.loginPageBtnAccept, "field 'loginButton'", Button.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.loginPageRoot, "field 'root'", RelativeLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.loginPageScrollView, "field 'mScrollView'", ScrollView.class);
    target.resetPasswordButton = Utils.findRequiredViewAsType(source, R.id.loginPageBtnResetPassword, "field 'resetPasswordButton'", MyTv.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind hits the check above and throws.
    this.target = null;

    target.logo = null;
    target.password = null;
    target.loginButton = null;
    target.root = null;
    target.mScrollView = null;
    target.resetPasswordButton = null;
  }
}
