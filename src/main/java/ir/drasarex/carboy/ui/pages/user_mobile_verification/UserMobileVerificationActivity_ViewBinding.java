/*
 * Binds the activity's container field to the view with id userMobileVerifyContainer and clears it
 * again on unbind.
 */
package ir.drasarex.carboy.ui.pages.user_mobile_verification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;

public class UserMobileVerificationActivity_ViewBinding implements Unbinder {
  private UserMobileVerificationActivity target;

  @UiThread
  public UserMobileVerificationActivity_ViewBinding(UserMobileVerificationActivity target) {
    // Searches from the window's decor view, so the whole activity layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserMobileVerificationActivity_ViewBinding(UserMobileVerificationActivity target,
      View source) {
    this.target = target;

    // Throws if no view has that id or the view is not a FrameLayout, naming the field in the
    // message.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.userMobileVerifyContainer, "field 'mContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMobileVerificationActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
  }
}
