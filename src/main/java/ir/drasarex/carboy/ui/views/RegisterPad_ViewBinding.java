/*
 * Connects RegisterPad's three clear-button fields to their views for ButterKnife, which finds
 * this class by the target's class name plus _ViewBinding when RegisterPad calls ButterKnife.bind.
 * The constructor assigns the fields and unbind sets them back to null.
 */
package ir.drasarex.carboy.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;

public class RegisterPad_ViewBinding implements Unbinder {
  private RegisterPad target;

  @UiThread
  public RegisterPad_ViewBinding(RegisterPad target) {
    this(target, target);
  }

  @UiThread
  public RegisterPad_ViewBinding(RegisterPad target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is not an AppCompatImageView.
    target.clearFamily = Utils.findRequiredViewAsType(source, R.id.register_pad_clear_family, "field 'clearFamily'", AppCompatImageView.class);
    target.clearName = Utils.findRequiredViewAsType(source, R.id.register_pad_clear_name, "field 'clearName'", AppCompatImageView.class);
    target.clearPassword = Utils.findRequiredViewAsType(source, R.id.register_pad_clear_password, "field 'clearPassword'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterPad target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearFamily = null;
    target.clearName = null;
    target.clearPassword = null;
  }
}
