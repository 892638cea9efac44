/*
 * Binds RadioServiceGroupView.container to the RadioGroup with id radio_container.
 * withServiceGroup obtains it by binding against the inflated container layout, and the
 * one-argument constructor searches the view itself. unbind() sets container to null and throws if
 * it is called twice.
 */
package ir.drasarex.carboy.ui.views.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;

public class RadioServiceGroupView_ViewBinding implements Unbinder {
  private RadioServiceGroupView target;

  @UiThread
  public RadioServiceGroupView_ViewBinding(RadioServiceGroupView target) {
    this(target, target);
  }

  @UiThread
  public RadioServiceGroupView_ViewBinding(RadioServiceGroupView target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.radio_container, "field 'container'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadioServiceGroupView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
