/*
 * Assigns SelectableImageButtonWithText's image, title and marker fields from the inflated view
 * for ButterKnife, which finds this class by the target's name plus _ViewBinding when init calls
 * ButterKnife.bind. unbind clears the fields again.
 */
package ir.drasarex.carboy.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.drasarex.carboy.R;

public class SelectableImageButtonWithText_ViewBinding implements Unbinder {
  private SelectableImageButtonWithText target;

  @UiThread
  public SelectableImageButtonWithText_ViewBinding(SelectableImageButtonWithText target) {
    this(target, target);
  }

  @UiThread
  public SelectableImageButtonWithText_ViewBinding(SelectableImageButtonWithText target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.selectable_image_button_with_text_image, "field 'imageView'", AppCompatImageView.class);
    // The title view must be a MyTv; a missing id or a view of another type makes the lookup throw
    // an exception naming the field.
    target.text = Utils.findRequiredViewAsType(source, R.id.selectable_image_button_with_text_text, "field 'text'", MyTv.class);
    target.sign = Utils.findRequiredViewAsType(source, R.id.selectable_image_button_with_text_sign, "field 'sign'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectableImageButtonWithText target = this.target;
    // Guards against a second unbind, after which the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.text = null;
    target.sign = null;
  }
}
