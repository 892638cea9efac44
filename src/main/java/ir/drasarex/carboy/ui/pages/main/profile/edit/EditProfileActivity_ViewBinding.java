/*
 * Binds each annotated view field of the edit profile activity to the view with the matching id
 * under a source view, and clears those fields again on unbind. All binding happens in the
 * constructor, and unbind can run only once, after which this object no longer refers to the
 * activity.
 */
package ir.drasarex.carboy.ui.pages.main.profile.edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.ui.views.MyBtn;
import ir.drasarex.carboy.ui.views.MyEt;
import ir.drasarex.carboy.ui.views.MyTv;

public class EditProfileActivity_ViewBinding implements Unbinder {
  private EditProfileActivity target;

  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    // Without an explicit source, the window's decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different type;
    // the quoted text only labels that error.
    target.root = Utils.findRequiredViewAsType(source, R.id.editProfilePageRoot, "field 'root'", FrameLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.editProfileToolbar, "field 'mToolbar'", Toolbar.class);
    target.customerFullName = Utils.findRequiredViewAsType(source, R.id.editProfileName, "field 'customerFullName'", MyTv.class);
    target.customerNumber = Utils.findRequiredViewAsType(source, R.id.editProfileNumber, "field 'customerNumber'", MyTv.class);
    target.inputName = Utils.findRequiredViewAsType(source, R.id.editProfileInputName, "field 'inputName'", MyEt.class);
    target.inputFamily = Utils.findRequiredViewAsType(source, R.id.editProfileInputFamily, "field 'inputFamily'", MyEt.class);
    target.inputEmail = Utils.findRequiredViewAsType(source, R.id.editProfileInputEmail, "field 'inputEmail'", MyEt.class);
    target.inputCurrentPassword = Utils.findRequiredViewAsType(source, R.id.editProfileInputCurrentPassword, "field 'inputCurrentPassword'", MyEt.class);
    target.inputNewPassword = Utils.findRequiredViewAsType(source, R.id.editProfileInputNewPassword, "field 'inputNewPassword'", MyEt.class);
    target.acceptButton = Utils.findRequiredViewAsType(source, R.id.editProfileAcceptButton, "field 'acceptButton'", MyBtn.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfileActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the binding stops holding the activity even while the
    // fields are being cleared.
    this.target = null;

    // Nulling the fields releases the views the activity was holding.
    target.root = null;
    target.mToolbar = null;
    target.customerFullName = null;
    target.customerNumber = null;
    target.inputName = null;
    target.inputFamily = null;
    target.inputEmail = null;
    target.inputCurrentPassword = null;
    target.inputNewPassword = null;
    target.acceptButton = null;
  }
}
